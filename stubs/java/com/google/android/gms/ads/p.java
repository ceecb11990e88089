// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads, minified names): a plain
// stand-in; no ad ever loads.
// p: video lifecycle callbacks.
package com.google.android.gms.ads;

public abstract class p {
    /** Video ended. */
    public void d() {
    }
}
