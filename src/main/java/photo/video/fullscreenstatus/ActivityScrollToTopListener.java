package photo.video.fullscreenstatus;

import android.view.View;

class ActivityScrollToTopListener implements View.OnClickListener {
    final FSVideoListActivity activity;

    ActivityScrollToTopListener(FSVideoListActivity fSVideoListActivity) {
        this.activity = fSVideoListActivity;
    }

    @Override
    public void onClick(View view) {
        // The single loadMoreListener is reused: it gets c(0), then goes to the layout manager's
        // a().
        this.activity.loadMoreListener.c(0);
        this.activity.videoList.getLayoutManager().a(this.activity.loadMoreListener);
    }
}
