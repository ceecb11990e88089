/*
 * Shows the fragment's scroll-to-top button with a grow animation once the list is scrolled deep
 * enough, and shrinks it away otherwise.
 */
package photo.video.fullscreenstatus;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class FragmentScrollListener extends RecyclerView.OnScrollListener {
    final VideoListFragment3 fragment;

    FragmentScrollListener(VideoListFragment3 videoListFragment3) {
        this.fragment = videoListFragment3;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

        // -1 means no row is fully visible, and the button is left as it is. For example, a last
        // fully visible position of 8 shows the button and 7 hides it.
        if (visibleItemPos != -1 && visibleItemPos >= 8) {
            // Checking visibility first stops the grow animation from restarting on every scroll
            // event; 0 is View.VISIBLE.
            if (this.fragment.toTopButton.getVisibility() != 0) {
                this.fragment.toTopButton.setVisibility(0);
                this.fragment.toTopButton.setScaleX(0.0f);
                this.fragment.toTopButton.setScaleY(0.0f);
                this.fragment.toTopButton.animate().scaleY(1.0f).scaleX(1.0f).setDuration(200).start();
            }
        } else if (visibleItemPos != -1) {
            // While the position is below 8 this shrink restarts on every scroll event, and
            // HideFragmentFabRunnable2 sets GONE when it ends.
            this.fragment.toTopButton.animate().scaleY(0.0f).scaleX(0.0f).withEndAction(new HideFragmentFabRunnable2(this)).setDuration(100).start();
        }
        super.onScrolled(recyclerView, dx, dy);
    }
}
