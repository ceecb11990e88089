package photo.video.fullscreenstatus;

import android.content.Context;

/**
 * Adds only a fragment reference; all behaviour comes from dr.
 */
class FragmentTopSmoothScroller extends android.support.v7.widget.dr {
    final VideoListFragment1 fragment;

    FragmentTopSmoothScroller(VideoListFragment1 videoListFragment, Context context) {
        super(context);
        this.fragment = videoListFragment;
    }
}
