/*
 * Runs 45 s after an interstitial error; reloadInterstitial then requests only if nothing is
 * loaded.
 */
package photo.video.fullscreenstatus.ads;

class FacebookReloadTask implements Runnable {
    final FacebookInterstitialListener listener;

    FacebookReloadTask(FacebookInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.manager.reloadInterstitial();
    }
}
