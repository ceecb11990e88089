package photo.video.fullscreenstatus;

class ResetFlagRunnable implements Runnable {
    final MainActivity activity;

    ResetFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only clears adCooldown; nothing in this class ever sets it to true.
        this.activity.adCooldown = false;
    }
}
