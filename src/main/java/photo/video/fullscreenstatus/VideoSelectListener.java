/*
 * Handles item taps in FSVideoListActivity by posting LaunchVideoPlayerRunnable 50 ms later. The
 * boolean argument and onDeleted() are ignored.
 */
package photo.video.fullscreenstatus;

import android.os.Handler;

class VideoSelectListener implements ItemListener {
    final FSVideoListActivity activity;

    VideoSelectListener(FSVideoListActivity fSVideoListActivity) {
        this.activity = fSVideoListActivity;
    }

    @Override
    public void onItemClick(int i, boolean z) {
        new Handler().postDelayed(new LaunchVideoPlayerRunnable(this, i), 50);
    }

    @Override
    public void onDeleted() {
    }
}
