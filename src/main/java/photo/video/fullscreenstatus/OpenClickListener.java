/*
 * Each click hands FileHelper.openFile the adapter's context and the file that savedFile names for
 * this item, the same path that share and delete use.
 */
package photo.video.fullscreenstatus;

import android.view.View;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.utils.FileHelper;

/**
 * Shows the row's saved file in a viewer.
 */
class OpenClickListener implements View.OnClickListener {
    final VideoListAdapter2 adapter;
    final StatusItem item;

    OpenClickListener(VideoListAdapter2 videoListAdapter2, StatusItem statusItem) {
        this.adapter = videoListAdapter2;
        this.item = statusItem;
    }

    @Override
    public void onClick(View view) {
        FileHelper.openFile(this.adapter.context, this.adapter.savedFile(this.item));
    }
}
