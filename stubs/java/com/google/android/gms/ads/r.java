// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads, minified names): a plain
// stand-in; no ad ever loads.
// r: the video options builder; building gives the options (this object).
package com.google.android.gms.ads;

public class r {
    boolean startMuted;

    public r a(boolean startMuted) {
        this.startMuted = startMuted;
        return this;
    }

    public r a() {
        return this;
    }
}
