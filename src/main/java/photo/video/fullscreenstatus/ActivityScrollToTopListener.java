package photo.video.fullscreenstatus;

import android.view.View;

class ActivityScrollToTopListener implements View.OnClickListener {
    final FSVideoListActivity activity;

    ActivityScrollToTopListener(FSVideoListActivity fSVideoListActivity) {
        this.activity = fSVideoListActivity;
    }

    @Override
    public void onClick(View view) {
        // The single loadMoreListener is reused: it gets setTargetPosition(0), then goes to the
        // layout manager's startSmoothScroll().
        this.activity.loadMoreListener.setTargetPosition(0);
        this.activity.videoList.getLayoutManager().startSmoothScroll(this.activity.loadMoreListener);
    }
}
