/*
 * Click handler for a row's menu overlay. When the action menu is expanded, it slides the buttons
 * back for the item at the position captured at bind time. A collapsed menu ignores the click.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final VideoListAdapter2 adapter;
    final VideoViewHolder3 holder;
    final int position;

    ToggleClickListener(VideoListAdapter2 videoListAdapter2, VideoViewHolder3 videoViewHolder, int i) {
        this.adapter = videoListAdapter2;
        this.holder = videoViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (this.holder.menuExpanded) {
            this.adapter.animateButtonsIn(300, this.holder, this.adapter.items.get(this.position));
        }
    }
}
