// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads, minified names): a plain
// stand-in; no ad ever loads.
// k: MobileAds.
package com.google.android.gms.ads;

import android.content.Context;

public class k {
    /** Initialise: nothing to set up without a network. */
    public static void a(Context context, String appId) {
    }
}
