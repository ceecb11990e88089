package photo.video.fullscreenstatus;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * A smooth scroller, not a layout manager. The scroll-to-top button reuses this one instance.
 */
class FragmentLayoutManager extends LinearSmoothScroller {
    final VideoListFragment3 fragment;

    FragmentLayoutManager(VideoListFragment3 videoListFragment3, Context context) {
        super(context);
        this.fragment = videoListFragment3;
    }
}
