package photo.video.fullscreenstatus;

import android.content.Context;

/**
 * Adds only a fragment reference; all behaviour comes from LinearSmoothScroller.
 */
class FragmentTopSmoothScroller extends android.support.v7.widget.LinearSmoothScroller {
    final VideoListFragment1 fragment;

    FragmentTopSmoothScroller(VideoListFragment1 videoListFragment, Context context) {
        super(context);
        this.fragment = videoListFragment;
    }
}
