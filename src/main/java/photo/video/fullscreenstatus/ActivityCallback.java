package photo.video.fullscreenstatus;

/**
 * The action InterstitialActivity.runAfterInterstitial runs once its interstitial step is over.
 */
public interface ActivityCallback {
    void onComplete();
}
