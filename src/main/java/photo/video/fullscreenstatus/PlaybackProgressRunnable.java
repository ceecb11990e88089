/*
 * Checks the player's playback position each time it runs and decides whether to keep going
 * through the activity's schedulePlayback(). A reading between 500 and 600 shows the tip once its
 * key is marked shown. A reading past 5000 stops the cycle.
 */
package photo.video.fullscreenstatus;

import cn.jzvd.Jzvd;

import photo.video.fullscreenstatus.utils.PrefsManager;

class PlaybackProgressRunnable implements Runnable {
    final FullScreenVideoActivity activity;
    final Jzvd player;

    PlaybackProgressRunnable(FullScreenVideoActivity fullScreenVideoActivity, Jzvd videoPlayer) {
        this.activity = fullScreenVideoActivity;
        this.player = videoPlayer;
    }

    @Override
    public void run() {
        long position = this.player.getCurrentPositionWhenPlaying();
        if (position > 500 && position < 600 && !PrefsManager.getInstance().isShown(PrefsManager.getInstance().tipKey)) {
            this.activity.showTip();
        }
        // At 5200, for example, a non-empty list removes pendingPlayRunnable from the handler and
        // nulls both fields. Any reading past 5000 returns without scheduling again.
        if (position > 5000) {
            if (this.activity.videos != null && this.activity.videos.size() > 0) {
                this.activity.handler.removeCallbacks(this.activity.pendingPlayRunnable);
                this.activity.handler = null;
                this.activity.pendingPlayRunnable = null;
            }
            return;
        }
        // Below 5000 the player goes back to schedulePlayback().
        this.activity.schedulePlayback(this.player);
    }
}
