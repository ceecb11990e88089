/*
 * The retry button reloads with loadVideos(true), while pull-to-refresh passes false.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class RetryLoadClickListener implements View.OnClickListener {
    final FSVideoListActivity activity;

    RetryLoadClickListener(FSVideoListActivity fSVideoListActivity) {
        this.activity = fSVideoListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadVideos(true);
    }
}
