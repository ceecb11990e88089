/*
 * Runnable that clears MainActivity's backPressedOnce flag when run, holding a strong reference to
 * the activity.
 */
package photo.video.fullscreenstatus;

class ResetFlagRunnable implements Runnable {
    final MainActivity activity;

    ResetFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only clears backPressedOnce; MainActivity.onBackPressed sets it.
        this.activity.backPressedOnce = false;
    }
}
