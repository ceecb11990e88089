/*
 * Handles the list-layout adapter callbacks for VideoListFragment1: a deletion reloads the videos,
 * and a click posts LaunchFullScreenVideoTask 50 ms later.
 */
package photo.video.fullscreenstatus;

import android.os.Handler;

class PageCallback implements OnItemActionListener {
    final VideoListFragment1 fragment;

    @Override
    public void onVideoDeleted() {
        fragment.loadVideos();
    }

    @Override
    public void onItemClick(int position, boolean isVideo) {
        new Handler().postDelayed(new LaunchFullScreenVideoTask(this, position), 50);
    }

    PageCallback(VideoListFragment1 videoListFragment) {
        fragment = videoListFragment;
    }
}
