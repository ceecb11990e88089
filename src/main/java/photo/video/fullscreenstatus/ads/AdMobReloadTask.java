package photo.video.fullscreenstatus.ads;

/**
 * Runs 10 s after an interstitial closes. loadInterstitial skips the load if isLoaded() is
 * already true.
 */
class AdMobReloadTask implements Runnable {
    final AdMobInterstitialListener listener;

    AdMobReloadTask(AdMobInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.manager.loadInterstitial();
    }
}
