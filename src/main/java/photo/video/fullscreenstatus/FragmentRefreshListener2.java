/*
 * Reloads the fragment's list on swipe-to-refresh; false keeps the loading indicator hidden while
 * the refresh spinner runs.
 */
package photo.video.fullscreenstatus;

import android.support.v4.widget.SwipeRefreshLayout;

class FragmentRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    final VideoListFragment3 fragment;

    FragmentRefreshListener2(VideoListFragment3 videoListFragment3) {
        this.fragment = videoListFragment3;
    }

    @Override
    public void onRefresh() {
        this.fragment.loadVideos(false);
    }
}
