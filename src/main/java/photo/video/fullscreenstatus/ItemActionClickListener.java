/*
 * Click handler for a row's stop button. It stops and deletes the download of the item at the
 * position captured when the row was bound, through the adapter's deleteDownload.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class ItemActionClickListener implements View.OnClickListener {
    final VideoListAdapter2 adapter;
    final VideoViewHolder3 holder;
    final int position;

    ItemActionClickListener(VideoListAdapter2 videoListAdapter2, VideoViewHolder3 videoViewHolder, int i) {
        this.adapter = videoListAdapter2;
        this.holder = videoViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.deleteDownload(this.holder, this.adapter.items.get(this.position), this.position);
    }
}
