package photo.video.fullscreenstatus;

import photo.video.fullscreenstatus.ads.AdMobCallback;
import photo.video.fullscreenstatus.ads.AdMobManager;
import photo.video.fullscreenstatus.ads.FacebookAdManager;
import photo.video.fullscreenstatus.ads.FacebookCallback;

/**
 * Base of the screens that put an interstitial before an action. The action runs once the ad has
 * closed or failed, or at once when no interstitial is loaded.
 */
public class InterstitialActivity extends android.support.v7.app.AppCompatActivity implements FacebookCallback, AdMobCallback {
    private ActivityCallback pendingCallback;

    public void runAfterInterstitial(ActivityCallback callback) {
        FacebookAdManager facebookAds = ApplicationClass.getInstance().facebookAds;
        AdMobManager adLoader = ApplicationClass.getInstance().adLoader;
        if ((facebookAds == null || !facebookAds.isInterstitialLoaded()) && (adLoader == null || !adLoader.isInterstitialLoaded())) {
            callback.onComplete();
            return;
        }
        pendingCallback = callback;
        if (adLoader != null) adLoader.setAdCallback(this);
        if (facebookAds != null) {
            facebookAds.setListener(this);
            // Falls back to the AdMob interstitial when AD_PREF is 2.
            facebookAds.showInterstitial();
        } else {
            adLoader.showInterstitial();
        }
    }

    // Runs the pending action once; later events find none.
    private void runPendingCallback() {
        ActivityCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) callback.onComplete();
    }

    @Override
    public void onAdDismissed() {
        runPendingCallback();
    }

    @Override
    public void onAdClosed() {
        runPendingCallback();
    }

    @Override
    public void onAdFailed() {
        runPendingCallback();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdDisplayed() {
    }

    @Override
    public void onAdOpened() {
    }
}
