/*
 * Opens FullScreenVideoActivity for a tapped row of LandscapeVideoList, passing the list,
 * identifiers, paging values and start position as extras.
 */
package photo.video.fullscreenstatus;

import android.content.Intent;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;

class OpenVideoRunnable2 implements Runnable {
    final LandscapeActionListener actionListener;

    final int position;

    OpenVideoRunnable2(LandscapeActionListener landscapeActionListener, int i) {
        this.actionListener = landscapeActionListener;
        this.position = i;
    }

    @Override
    public void run() {
        try {
            if (this.actionListener.activity != null) {
                Intent intent = new Intent(this.actionListener.activity, FullScreenVideoActivity.class);
                // These keys match OpenFragmentVideoRunnable but carry the activity's
                // listIdentifier, videoIdentifier, page and offset, in that order.
                intent.putExtra("extra_is_from_popular", this.actionListener.activity.listIdentifier);
                intent.putExtra("extra_video_indentifyer", this.actionListener.activity.videoIdentifier);
                // A new list goes into the extra, so later changes to activity.videos do not touch
                // that object.
                ArrayList<StatusItem> allItems = new ArrayList<>();
                allItems.addAll(this.actionListener.activity.videos);
                intent.putExtra("extra_vide_array", allItems);
                intent.putExtra("EXTRA_THRESHOL", this.actionListener.activity.page);
                intent.putExtra("EXTRA_PAGE", this.actionListener.activity.offset);
                intent.putExtra("extra_pos", this.position);
                this.actionListener.activity.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure is printed and the tap is dropped.
            e.printStackTrace();
        }
    }
}
