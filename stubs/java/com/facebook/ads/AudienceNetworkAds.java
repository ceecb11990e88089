// Stands in for the Facebook Audience Network ad SDK (com.facebook.ads): a plain stand-in; no ad
// ever loads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Nothing to set up: the stand-in has no network. */
    public static void initialize(Context context) {
    }
}
