/*
 * Forwards AdMob interstitial events to the manager's adCallback when one is set, and schedules
 * another load: 45 s after a load failure and 10 s after the ad closes. Both delayed tasks end in
 * AdMobManager.loadInterstitial, which skips the request when an ad is already loaded.
 */
package photo.video.fullscreenstatus.ads;

import android.os.Handler;

class AdMobInterstitialListener extends com.google.android.gms.ads.AdListener {
    final AdMobManager manager;

    AdMobInterstitialListener(AdMobManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (manager.adCallback != null) manager.adCallback.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        if (manager.adCallback != null) manager.adCallback.onAdFailed();
        // new Handler() binds to the calling thread's looper, so the retry runs on the thread that
        // delivered this callback.
        new Handler().postDelayed(new AdMobRetryTask(this), 45000);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        if (manager.adCallback != null) manager.adCallback.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (manager.adCallback != null) manager.adCallback.onAdClosed();
        new Handler().postDelayed(new AdMobReloadTask(this), 10000);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }
}
