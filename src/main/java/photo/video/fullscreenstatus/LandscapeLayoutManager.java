package photo.video.fullscreenstatus;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * A smooth scroller, not a layout manager. The scroll-to-top button reuses this one instance.
 */
class LandscapeLayoutManager extends LinearSmoothScroller {
    final LandscapeVideoList activity;

    LandscapeLayoutManager(LandscapeVideoList landscapeVideoList, Context context) {
        super(context);
        this.activity = landscapeVideoList;
    }
}
