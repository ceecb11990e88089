/*
 * Runs when the landscape list's shrink animation ends and takes the scroll-to-top image out of
 * layout with View.GONE.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class HideFabRunnable implements Runnable {
    final LandscapeScrollListener scrollListener;

    HideFabRunnable(LandscapeScrollListener landscapeScrollListener) {
        this.scrollListener = landscapeScrollListener;
    }

    @Override
    public void run() {
        this.scrollListener.activity.scrollToTopImage.setVisibility(View.GONE);
    }
}
