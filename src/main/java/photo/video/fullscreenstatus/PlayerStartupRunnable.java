/*
 * Calls animateTipOut() and then fadeOutTip(), then posts LoadRunnable 1500 ms later on the
 * current thread's looper.
 */
package photo.video.fullscreenstatus;

import android.os.Handler;

class PlayerStartupRunnable implements Runnable {
    final FullScreenVideoActivity activity;

    PlayerStartupRunnable(FullScreenVideoActivity fullScreenVideoActivity) {
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public void run() {
        this.activity.animateTipOut();
        this.activity.fadeOutTip();
        new Handler().postDelayed(new LoadRunnable(this), 1500);
    }
}
