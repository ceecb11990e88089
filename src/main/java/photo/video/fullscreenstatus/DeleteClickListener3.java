/*
 * On click, deletes the file the adapter names for the item and has the media store rescan it. If
 * the row is laid out, it then closes the menu at once and either removes the download record
 * through the adapter or rebinds the row as not downloaded.
 */
package photo.video.fullscreenstatus;

import android.view.View;

import java.io.File;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.utils.FileHelper;

/**
 * Deletes the row's saved file and its download record, then shows the row as idle.
 */
class DeleteClickListener3 implements View.OnClickListener {
    final VideoListAdapter2 adapter;
    final StatusItem item;

    DeleteClickListener3(VideoListAdapter2 videoListAdapter2, StatusItem statusItem) {
        this.adapter = videoListAdapter2;
        this.item = statusItem;
    }

    @Override
    public void onClick(View view) {
        // The position is read once and used both to find the holder and for deleteDownload.
        int position = this.adapter.positionOf(this.item);
        VideoViewHolder3 holder = (VideoViewHolder3) this.adapter.recyclerView.findViewHolderForAdapterPosition(position);
        File file = this.adapter.savedFile(this.item);
        // A false result, for example when the file is already gone, skips the media scan, but the
        // row is still reset below.
        if (file.delete()) {
            FileHelper.scanFile(this.adapter.context, file);
        }
        if (holder != null) {
            // Passes 0 where CancelClickListener2 passes 300.
            this.adapter.animateButtonsIn(0, holder, this.item);
            // A row with a download record has it removed by the adapter; one without is rebound
            // straight to its not-downloaded state.
            if (this.item.download != null) {
                this.adapter.deleteDownload(holder, this.item, position);
            } else {
                this.adapter.bindDownloadState(false, holder, this.item);
            }
        }
    }
}
