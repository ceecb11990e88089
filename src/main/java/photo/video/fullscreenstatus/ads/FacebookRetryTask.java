/*
 * Runs 10 s after an interstitial is dismissed; reloadInterstitial then requests only if nothing
 * is loaded.
 */
package photo.video.fullscreenstatus.ads;

class FacebookRetryTask implements Runnable {
    final FacebookInterstitialListener listener;

    FacebookRetryTask(FacebookInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.manager.reloadInterstitial();
    }
}
