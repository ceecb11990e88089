/*
 * Receives row actions from the LandscapeVideoList adapter and opens the tapped video 50 ms later
 * on the calling thread's looper; deletions and swipeUsed are ignored.
 */
package photo.video.fullscreenstatus;

import android.os.Handler;

class LandscapeActionListener implements OnItemActionListener {
    final LandscapeVideoList activity;

    LandscapeActionListener(LandscapeVideoList landscapeVideoList) {
        this.activity = landscapeVideoList;
    }

    @Override
    public void onVideoDeleted() {
    }

    @Override
    public void onItemClick(int pos, boolean swipeUsed) {
        new Handler().postDelayed(new OpenVideoRunnable2(this, pos), 50);
    }
}
