/*
 * Handles the grid adapter callbacks for VideoListFragment1's portrait layout: a deletion reloads
 * the videos, and a click opens the video 50 ms later through DelayedOpenVideoTask.
 */
package photo.video.fullscreenstatus;

import android.os.Handler;

class VideoListCallback2 implements ItemListener {
    final VideoListFragment1 fragment;

    @Override
    public void onDeleted() {
        fragment.loadVideos();
    }

    @Override
    public void onItemClick(int position, boolean isVideo) {
        new Handler().postDelayed(new DelayedOpenVideoTask(this, position), 50);
    }

    VideoListCallback2(VideoListFragment1 videoListFragment) {
        fragment = videoListFragment;
    }
}
