/*
 * Reloads the landscape list on swipe-to-refresh; false keeps the loading indicator hidden while
 * the refresh spinner runs.
 */
package photo.video.fullscreenstatus;

import android.support.v4.widget.SwipeRefreshLayout;

class LandscapeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final LandscapeVideoList activity;

    LandscapeRefreshListener(LandscapeVideoList landscapeVideoList) {
        this.activity = landscapeVideoList;
    }

    @Override
    public void onRefresh() {
        this.activity.loadVideos(false);
    }
}
