// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads, minified names): a plain
// stand-in; no ad ever loads.
// j: an interstitial ad.
package com.google.android.gms.ads;

import android.content.Context;

public class j {
    final Context context;
    String adUnitId;
    a_2 listener;

    public j(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Loads: the listener gets a no-fill error. */
    public void a(d_2 request) {
        Errors.noFill(listener);
    }

    /** Shows nothing, as no ad is loaded. */
    public void b() {
    }
}
