package photo.video.fullscreenstatus;

/**
 * Wraps activity.resetAppData() as a Runnable and holds a strong reference to the activity.
 */
class RefreshRunnable implements Runnable {
    final MainActivity activity;

    RefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.resetAppData();
    }
}
