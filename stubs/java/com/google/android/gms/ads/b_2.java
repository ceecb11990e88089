// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads, minified names): a plain
// stand-in; no ad ever loads.
// b_2: the native ad loader.
package com.google.android.gms.ads;

public class b_2 {
    final a_2 listener;

    b_2(a_2 listener) {
        this.listener = listener;
    }

    /** Loads ads: the listener gets a no-fill error. */
    public void a(d_2 request, int count) {
        Errors.noFill(listener);
    }
}
