/*
 * Passes a row tap to the adapter's listener with the position captured at bind time and swipeUsed
 * set to false; with no listener it does nothing.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {
    final VideoListAdapter adapter;

    final int position;

    ItemClickListener2(VideoListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.position, false);
        }
    }
}
