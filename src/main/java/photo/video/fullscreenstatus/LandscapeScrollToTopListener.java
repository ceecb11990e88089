/*
 * Smooth-scrolls the landscape list back to position 0, using the activity's loadMoreListener as
 * the SmoothScroller and setting its target first.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class LandscapeScrollToTopListener implements View.OnClickListener {
    final LandscapeVideoList activity;

    LandscapeScrollToTopListener(LandscapeVideoList landscapeVideoList) {
        this.activity = landscapeVideoList;
    }

    @Override
    public void onClick(View v) {
        this.activity.loadMoreListener.setTargetPosition(0);
        this.activity.videoList.getLayoutManager().startSmoothScroll(this.activity.loadMoreListener);
    }
}
