package photo.video.fullscreenstatus;

/**
 * Holds the fragment, but a() is empty, so this listener never acts.
 */
class FragmentRefreshListener implements android.support.v4.widget.ak {
    final VideoListFragment1 fragment;

    FragmentRefreshListener(VideoListFragment1 videoListFragment) {
        this.fragment = videoListFragment;
    }

    @Override
    public void a() {
    }
}
