/*
 * Shows or hides the activity's scroll-to-top image as the list scrolls, based on the last
 * completely visible item position. Past position 7 the image is shown with a 200 ms scale-up. At
 * positions 0 to 7 it shrinks over 100 ms, and HideActivityFabRunnable then sets it to GONE.
 */
package photo.video.fullscreenstatus;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ActivityFabScrollListener extends RecyclerView.OnScrollListener {
    final FSVideoListActivity activity;

    ActivityFabScrollListener(FSVideoListActivity fSVideoListActivity) {
        this.activity = fSVideoListActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        // A position of -1 means no item is fully visible, and nothing changes. Position 5 hides
        // the image; position 8 shows it.
        if (position == -1 || position < 8) {
            if (position != -1) {
                this.activity.scrollToTopImage.animate().scaleY(0.0f).scaleX(0.0f).withEndAction(new HideActivityFabRunnable(this)).setDuration(100).start();
            }
        } else if (this.activity.scrollToTopImage.getVisibility() != View.VISIBLE) {
            this.activity.scrollToTopImage.setVisibility(View.VISIBLE);
            // Scale is reset to 0 so the image grows from nothing. The visibility check means this
            // runs only once per reveal.
            this.activity.scrollToTopImage.setScaleX(0.0f);
            this.activity.scrollToTopImage.setScaleY(0.0f);
            this.activity.scrollToTopImage.animate().scaleY(1.0f).scaleX(1.0f).setDuration(200).start();
        }
        super.onScrolled(recyclerView, dx, dy);
    }
}
