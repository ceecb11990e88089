/*
 * Finds the row now bound to its item and, if that row is laid out, asks the adapter to animate
 * the menu buttons back in with 300.
 */
package photo.video.fullscreenstatus;

import android.view.View;

import photo.video.fullscreenstatus.model.StatusItem;

/**
 * Closes the row's menu of four buttons.
 */
class CancelClickListener2 implements View.OnClickListener {
    final VideoListAdapter2 adapter;
    final StatusItem item;

    CancelClickListener2(VideoListAdapter2 videoListAdapter2, StatusItem statusItem) {
        this.adapter = videoListAdapter2;
        this.item = statusItem;
    }

    @Override
    public void onClick(View view) {
        // The position is looked up from the item at click time; findViewHolderForAdapterPosition
        // gives null when that row is not laid out.
        VideoViewHolder3 holder = (VideoViewHolder3) this.adapter.recyclerView.findViewHolderForAdapterPosition(this.adapter.positionOf(this.item));
        // A scrolled-off row has nothing to animate, so the click then does nothing.
        if (holder != null) {
            this.adapter.animateButtonsIn(300, holder, this.item);
        }
    }
}
