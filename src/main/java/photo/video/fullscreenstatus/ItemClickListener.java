/*
 * Forwards a grid cell tap to the adapter's listener with the position captured at bind time and
 * false as the flag; without a listener, nothing happens.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final int position;

    ItemClickListener(VideoAdapter videoAdapter, int i) {
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.position, false);
        }
    }
}
