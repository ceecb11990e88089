/*
 * Reloads the fragment's list when retry is tapped, showing the loading indicator during the
 * request.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class FragmentRetryListener implements View.OnClickListener {
    final VideoListFragment3 fragment;

    FragmentRetryListener(VideoListFragment3 videoListFragment3) {
        this.fragment = videoListFragment3;
    }

    @Override
    public void onClick(View v) {
        this.fragment.loadVideos(true);
    }
}
