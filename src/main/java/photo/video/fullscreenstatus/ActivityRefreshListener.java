/*
 * Pull-to-refresh reloads through loadVideos(false), while RetryLoadClickListener passes true.
 */
package photo.video.fullscreenstatus;

class ActivityRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final FSVideoListActivity activity;

    ActivityRefreshListener(FSVideoListActivity fSVideoListActivity) {
        this.activity = fSVideoListActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadVideos(false);
    }
}
