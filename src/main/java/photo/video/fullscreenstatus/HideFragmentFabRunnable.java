/*
 * End action of FragmentFabScrollListener's 100 ms shrink animation. It sets scrollToTopButton to
 * GONE after the button reaches zero scale.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class HideFragmentFabRunnable implements Runnable {
    final FragmentFabScrollListener listener;

    HideFragmentFabRunnable(FragmentFabScrollListener fragmentFabScrollListener) {
        this.listener = fragmentFabScrollListener;
    }

    @Override
    public void run() {
        this.listener.fragment.scrollToTopButton.setVisibility(View.GONE);
    }
}
