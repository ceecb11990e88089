/*
 * Runs as the end action of ScrollListener's shrink animation and sets the scroll-to-top button to
 * GONE once it has scaled to zero.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class HideTopButtonRunnable implements Runnable
{
    final ScrollListener scrollListener;

    HideTopButtonRunnable(ScrollListener scrollListener)
    {
        this.scrollListener = scrollListener;
    }

    @Override
    public void run()
    {
        this.scrollListener.fragment.scrollToTopButton.setVisibility(View.GONE);
    }
}
