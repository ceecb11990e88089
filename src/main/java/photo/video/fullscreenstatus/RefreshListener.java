/*
 * Reloads the list on a pull-to-refresh with showLoading false, so only the swipe spinner shows;
 * VideoLoadCallback later stops that spinner.
 */
package photo.video.fullscreenstatus;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final VideoListFragment2 fragment;

    RefreshListener(VideoListFragment2 videoListFragment2) {
        this.fragment = videoListFragment2;
    }

    @Override
    public void onRefresh() {
        this.fragment.fetchVideos(false);
    }
}
