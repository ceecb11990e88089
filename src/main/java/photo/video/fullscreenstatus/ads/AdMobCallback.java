/*
 * Receives AdMob interstitial events that AdMobInterstitialListener forwards when set on
 * AdMobManager.
 */
package photo.video.fullscreenstatus.ads;

public interface AdMobCallback {
    void onAdClosed();

    void onAdFailed();

    void onAdLoaded();

    void onAdOpened();
}
