/*
 * Smooth-scrolls the fragment's list back to position 0, reusing the single SmoothScroller kept in
 * the fragment's layoutManager field.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class FragmentScrollToTopListener2 implements View.OnClickListener {
    final VideoListFragment3 fragment;

    FragmentScrollToTopListener2(VideoListFragment3 videoListFragment3) {
        this.fragment = videoListFragment3;
    }

    @Override
    public void onClick(View v) {
        // The target has to be set before startSmoothScroll is called.
        this.fragment.layoutManager.setTargetPosition(0);
        this.fragment.recyclerView.getLayoutManager().startSmoothScroll(this.fragment.layoutManager);
    }
}
