/*
 * Smooth-scrolls the list back to the first item using the fragment's shared topScroller, and
 * resets its target to 0 before each start.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class ScrollToTopClickListener implements View.OnClickListener {
    final VideoListFragment2 fragment;

    ScrollToTopClickListener(VideoListFragment2 videoListFragment2) {
        this.fragment = videoListFragment2;
    }

    @Override
    public void onClick(View view) {
        this.fragment.topScroller.setTargetPosition(0);
        this.fragment.recyclerView.getLayoutManager().startSmoothScroll(this.fragment.topScroller);
    }
}
