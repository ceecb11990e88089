/*
 * Reloads the landscape list when retry is tapped, showing the loading indicator during the
 * request.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class LandscapeRetryListener implements View.OnClickListener {
    final LandscapeVideoList activity;

    LandscapeRetryListener(LandscapeVideoList landscapeVideoList) {
        this.activity = landscapeVideoList;
    }

    @Override
    public void onClick(View v) {
        this.activity.loadVideos(true);
    }
}
