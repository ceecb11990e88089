/*
 * Runs 45 s after an interstitial fails to load; loadInterstitial then requests only if none is
 * loaded.
 */
package photo.video.fullscreenstatus.ads;

class AdMobRetryTask implements Runnable {
    final AdMobInterstitialListener listener;

    AdMobRetryTask(AdMobInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.manager.loadInterstitial();
    }
}
