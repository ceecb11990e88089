/*
 * Receives row actions from the fragment's adapter and opens the tapped video 50 ms later;
 * deletions trigger nothing here.
 */
package photo.video.fullscreenstatus;

import android.os.Handler;

class FragmentActionListener implements OnItemActionListener {
    final VideoListFragment3 fragment;

    FragmentActionListener(VideoListFragment3 videoListFragment3) {
        this.fragment = videoListFragment3;
    }

    @Override
    public void onVideoDeleted() {
    }

    @Override
    public void onItemClick(int pos, boolean swipeUsed) {
        // swipeUsed is ignored, and the Handler posts to the looper of the calling thread.
        new Handler().postDelayed(new OpenFragmentVideoRunnable(this, pos), 50);
    }
}
