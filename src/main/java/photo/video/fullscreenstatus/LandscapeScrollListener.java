/*
 * Shows the landscape list's scroll-to-top image with a grow animation once the list is scrolled
 * deep enough, and shrinks it away otherwise.
 */
package photo.video.fullscreenstatus;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class LandscapeScrollListener extends RecyclerView.OnScrollListener {
    final LandscapeVideoList activity;

    LandscapeScrollListener(LandscapeVideoList landscapeVideoList) {
        this.activity = landscapeVideoList;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

        // -1 means no row is fully visible and changes nothing. For example, a last fully visible
        // position of 8 shows the image and 7 hides it.
        if (visibleItemPos != -1 && visibleItemPos >= 8) {
            // The visibility check stops the grow animation from restarting on every scroll event;
            // 0 is View.VISIBLE.
            if (this.activity.scrollToTopImage.getVisibility() != 0) {
                this.activity.scrollToTopImage.setVisibility(0);
                this.activity.scrollToTopImage.setScaleX(0.0f);
                this.activity.scrollToTopImage.setScaleY(0.0f);
                this.activity.scrollToTopImage.animate().scaleY(1.0f).scaleX(1.0f).setDuration(200).start();
            }
        } else if (visibleItemPos != -1) {
            // While the position is below 8 this shrink restarts on every scroll event, and
            // HideFabRunnable sets GONE when it ends.
            this.activity.scrollToTopImage.animate().scaleY(0.0f).scaleX(0.0f).withEndAction(new HideFabRunnable(this)).setDuration(100).start();
        }
        super.onScrolled(recyclerView, dx, dy);
    }
}
