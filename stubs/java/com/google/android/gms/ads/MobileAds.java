// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): a plain stand-in; no ad
// ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Nothing to set up without a network. */
    public static void initialize(Context context, String appId) {
    }
}
