package photo.video.fullscreenstatus;

import android.content.Context;

/**
 * Adds only an activity reference; all behaviour comes from LinearSmoothScroller.
 */
class ActivityTopSmoothScroller extends android.support.v7.widget.LinearSmoothScroller {
    final FSVideoListActivity activity;

    ActivityTopSmoothScroller(FSVideoListActivity fSVideoListActivity, Context context) {
        super(context);
        this.activity = fSVideoListActivity;
    }
}
