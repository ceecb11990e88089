// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads, minified names): a plain
// stand-in; no ad ever loads.
// o: the video controller of a native ad.
package com.google.android.gms.ads;

public class o {
    /** Whether the ad has video: never. */
    public boolean b() {
        return false;
    }

    public void a(p callbacks) {
    }
}
