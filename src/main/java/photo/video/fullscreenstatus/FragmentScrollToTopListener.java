package photo.video.fullscreenstatus;

import android.view.View;

class FragmentScrollToTopListener implements View.OnClickListener {
    final VideoListFragment1 fragment;

    FragmentScrollToTopListener(VideoListFragment1 videoListFragment) {
        this.fragment = videoListFragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's single topScroller is reused on every click: c(0) first, then it goes to
        // the layout manager's a().
        this.fragment.scrollListener.c(0);
        this.fragment.videoList.getLayoutManager().a(this.fragment.scrollListener);
    }
}
