// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): a plain stand-in; no ad
// ever loads.
// AdListener: the stand-ins call onAdFailedToLoad when a load fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    /** Failed to load, with the error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
