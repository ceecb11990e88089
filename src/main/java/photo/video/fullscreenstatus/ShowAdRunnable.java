package photo.video.fullscreenstatus;

/**
 * Wraps activity.showScreenTip() as a Runnable and holds a strong reference to the activity.
 */
class ShowAdRunnable implements Runnable {
    final MainActivity activity;

    ShowAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showScreenTip();
    }
}
