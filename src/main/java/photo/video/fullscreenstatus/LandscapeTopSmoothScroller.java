/*
 * A LinearSmoothScroller built with a context that only keeps a reference to its
 * LandscapeVideoList; it overrides none of the scroller's behaviour.
 */
package photo.video.fullscreenstatus;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * The scroll-to-top button reuses this one instance.
 */
class LandscapeTopSmoothScroller extends LinearSmoothScroller {
    final LandscapeVideoList activity;

    LandscapeTopSmoothScroller(LandscapeVideoList landscapeVideoList, Context context) {
        super(context);
        this.activity = landscapeVideoList;
    }
}
