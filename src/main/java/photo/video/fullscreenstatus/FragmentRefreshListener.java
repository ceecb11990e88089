package photo.video.fullscreenstatus;

/**
 * Holds the fragment, but onRefresh() is empty, so this listener never acts.
 */
class FragmentRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final VideoListFragment1 fragment;

    FragmentRefreshListener(VideoListFragment1 videoListFragment) {
        this.fragment = videoListFragment;
    }

    @Override
    public void onRefresh() {
    }
}
