/*
 * Runs when the fragment's shrink animation ends and takes its scroll-to-top button out of layout;
 * 8 is View.GONE.
 */
package photo.video.fullscreenstatus;

class HideFragmentFabRunnable2 implements Runnable {
    final FragmentScrollListener scrollListener;

    HideFragmentFabRunnable2(FragmentScrollListener fragmentScrollListener) {
        this.scrollListener = fragmentScrollListener;
    }

    @Override
    public void run() {
        this.scrollListener.fragment.toTopButton.setVisibility(8);
    }
}
