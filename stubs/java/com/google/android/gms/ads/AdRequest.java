// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): a plain stand-in; no ad
// ever loads.
// AdRequest: an ad request, made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    /** Error code for "no fill". */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static final class Builder {
        /** Adds a test device: has no effect, as nothing is requested. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
