/*
 * Retries a failed load from the error screen with showLoading true, so the loading indicator
 * shows while the error views are hidden.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final VideoListFragment2 fragment;

    RetryClickListener(VideoListFragment2 videoListFragment2) {
        this.fragment = videoListFragment2;
    }

    @Override
    public void onClick(View view) {
        this.fragment.fetchVideos(true);
    }
}
