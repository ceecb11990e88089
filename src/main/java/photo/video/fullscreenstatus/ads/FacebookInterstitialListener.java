package photo.video.fullscreenstatus.ads;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Relays interstitial events to manager.listener when it is set. A reload is scheduled 10 s after
 * dismissal and 45 s after an error.
 */
class FacebookInterstitialListener implements InterstitialAdListener {
    final FacebookAdManager manager;

    FacebookInterstitialListener(FacebookAdManager manager) {
        this.manager = manager;
    }

    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        if (manager.listener != null) manager.listener.onAdDisplayed();
    }

    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        if (manager.listener != null) manager.listener.onAdDismissed();
        // Reloads soon after dismissal so the next show can find an ad ready.
        new Handler().postDelayed(new FacebookRetryTask(this), 10000);
    }

    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        if (manager.listener != null) manager.listener.onAdFailed();
        // The longer wait after an error spaces out repeated failing requests.
        new Handler().postDelayed(new FacebookReloadTask(this), 45000);
    }


    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        if (manager.listener != null) manager.listener.onAdLoaded();
    }

    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
