/*
 * End action of ActivityFabScrollListener's 100 ms shrink animation. It sets scrollToTopImage to
 * GONE after the image reaches zero scale.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class HideActivityFabRunnable implements Runnable {
    final ActivityFabScrollListener listener;

    HideActivityFabRunnable(ActivityFabScrollListener activityFabScrollListener) {
        this.listener = activityFabScrollListener;
    }

    @Override
    public void run() {
        this.listener.activity.scrollToTopImage.setVisibility(View.GONE);
    }
}
