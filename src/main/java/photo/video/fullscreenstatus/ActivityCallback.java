package photo.video.fullscreenstatus;

/**
 * The action AlertDialogFragment.a runs once its interstitial step is over.
 */
public interface ActivityCallback {
    void onComplete();
}
