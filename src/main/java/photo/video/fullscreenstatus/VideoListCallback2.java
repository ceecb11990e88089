package photo.video.fullscreenstatus;

import android.os.Handler;

class VideoListCallback2 implements VideoAdapterListener {
    final VideoListFragment4 fragment;

    @Override
    public void onDeleted() {
        fragment.loadVideos();
    }

    @Override
    public void onItemClick(int position, boolean isVideo) {
        // Opening is delayed 50 ms on a Handler bound to the calling thread's looper.
        new Handler().postDelayed(new DelayedOpenVideoTask(this, position), 50);
    }

    VideoListCallback2(VideoListFragment4 videoListFragment) {
        fragment = videoListFragment;
    }
}
