// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads, minified names): a plain
// stand-in; no ad ever loads.
// e: the ad request builder.
package com.google.android.gms.ads;

public class e {
    /** Adds a test device: has no effect, as nothing is requested. */
    public e b(String deviceId) {
        return this;
    }

    /** Builds the request. */
    public d_2 a() {
        return new d_2();
    }
}
