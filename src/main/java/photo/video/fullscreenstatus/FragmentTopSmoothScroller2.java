/*
 * A LinearSmoothScroller built with a context that only keeps a reference to its
 * VideoListFragment3; it overrides none of the scroller's behaviour.
 */
package photo.video.fullscreenstatus;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * The scroll-to-top button reuses this one instance.
 */
class FragmentTopSmoothScroller2 extends LinearSmoothScroller {
    final VideoListFragment3 fragment;

    FragmentTopSmoothScroller2(VideoListFragment3 videoListFragment3, Context context) {
        super(context);
        this.fragment = videoListFragment3;
    }
}
