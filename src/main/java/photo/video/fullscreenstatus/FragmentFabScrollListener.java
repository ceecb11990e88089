/*
 * Shows or hides the fragment's scroll-to-top button from the last completely visible item
 * position. Past position 7 it scales up over 200 ms. At positions 0 to 7 it scales down over 100
 * ms, and HideFragmentFabRunnable then sets it to GONE.
 */
package photo.video.fullscreenstatus;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class FragmentFabScrollListener extends RecyclerView.OnScrollListener {
    final VideoListFragment1 fragment;

    FragmentFabScrollListener(VideoListFragment1 videoListFragment) {
        super();
        this.fragment = videoListFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        // A position of -1 (nothing fully visible) leaves the button unchanged. Position 7 hides
        // it and position 8 shows it.
        if (position == -1 || position < 8) {
            if (position != -1) {
                this.fragment.scrollToTopButton.animate().scaleY(0.0f).scaleX(0.0f).withEndAction(new HideFragmentFabRunnable(this)).setDuration(100).start();
            }
        } else if (this.fragment.scrollToTopButton.getVisibility() != View.VISIBLE) {
            this.fragment.scrollToTopButton.setVisibility(View.VISIBLE);
            // Scale starts at 0 so the button grows in. The visibility check above runs this only
            // when the button is not yet VISIBLE.
            this.fragment.scrollToTopButton.setScaleX(0.0f);
            this.fragment.scrollToTopButton.setScaleY(0.0f);
            this.fragment.scrollToTopButton.animate().scaleY(1.0f).scaleX(1.0f).setDuration(200).start();
        }
        super.onScrolled(recyclerView, dx, dy);
    }
}
