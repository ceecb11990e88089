/*
 * Accumulates the vertical scroll distance of a RecyclerView into the scrolledDistance field of
 * the host CategoryFragment.
 */
package photo.video.fullscreenstatus;

import android.support.v7.widget.RecyclerView;

class CategoryScrollListener extends RecyclerView.OnScrollListener {
    final CategoryFragment host;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // i2 is the vertical delta and is negative when scrolling up, so scrolling back subtracts
        // from the running total.
        this.host.scrolledDistance += i2;
        super.onScrolled(recyclerView, i, i2);
    }

    CategoryScrollListener(CategoryFragment host) {
        this.host = host;
    }
}
