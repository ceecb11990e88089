package photo.video.fullscreenstatus.ads;

/**
 * Receives Facebook interstitial events from FacebookInterstitialListener, plus onAdFailed from
 * showInterstitial.
 */
public interface FacebookCallback {
    void onAdDismissed();

    void onAdFailed();

    void onAdLoaded();

    void onAdDisplayed();
}
