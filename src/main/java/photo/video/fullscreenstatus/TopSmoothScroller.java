/*
 * A LinearSmoothScroller with default behaviour that only keeps a reference to its fragment; the
 * fragment uses it to scroll to the top.
 */
package photo.video.fullscreenstatus;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

class TopSmoothScroller extends LinearSmoothScroller {
    final VideoListFragment2 fragment;

    TopSmoothScroller(VideoListFragment2 videoListFragment2, Context context) {
        super(context);
        this.fragment = videoListFragment2;
    }
}
