/*
 * Drives the scroll-to-top button. Each onScrolled reads the last completely visible position,
 * then either grows the button in or shrinks it out, and HideTopButtonRunnable hides it once the
 * shrink ends.
 */
package photo.video.fullscreenstatus;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Shows the scroll-to-top button once findLastCompletelyVisibleItemPosition() reaches 8, and shrinks it away below that.
 */
class ScrollListener extends RecyclerView.OnScrollListener {
    final VideoListFragment2 fragment;

    ScrollListener(VideoListFragment2 videoListFragment2) {
        this.fragment = videoListFragment2;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // The cast holds because the fragment sets a GridLayoutManager, which extends
        // LinearLayoutManager.
        int q = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        ViewPropertyAnimator duration;
        long j;
        // When no item is completely visible (-1), nothing changes. Below 8, for example at
        // position 5, every scroll event restarts the 100 ms shrink.
        if (q == -1 || q < 8) {
            if (q != -1) {
                duration = this.fragment.scrollToTopButton.animate().scaleY(0.0f).scaleX(0.0f).withEndAction(new HideTopButtonRunnable(this));
                j = 100;
                duration.setDuration(j).start();
            }
        } else if (this.fragment.scrollToTopButton.getVisibility() != View.VISIBLE) {
            this.fragment.scrollToTopButton.setVisibility(View.VISIBLE);
            this.fragment.scrollToTopButton.setScaleX(0.0f);
            this.fragment.scrollToTopButton.setScaleY(0.0f);
            duration = this.fragment.scrollToTopButton.animate().scaleY(1.0f).scaleX(1.0f);
            j = 200;
            duration.setDuration(j).start();
        }
        super.onScrolled(recyclerView, i, i2);
    }
}
