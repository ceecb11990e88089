package photo.video.fullscreenstatus;

import android.view.View;

class FragmentScrollToTopListener implements View.OnClickListener {
    final VideoListFragment1 fragment;

    FragmentScrollToTopListener(VideoListFragment1 videoListFragment) {
        this.fragment = videoListFragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's single smooth scroller is reused on every click: setTargetPosition(0)
        // first, then it goes to the layout manager's startSmoothScroll().
        this.fragment.scrollListener.setTargetPosition(0);
        this.fragment.videoList.getLayoutManager().startSmoothScroll(this.fragment.scrollListener);
    }
}
