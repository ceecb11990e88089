/*
 * Handles the Yes button of the delete confirmation: it removes the item's video file from storage
 * and then tells the adapter's listener.
 */
package photo.video.fullscreenstatus;

import android.content.DialogInterface;

import java.io.File;

import photo.video.fullscreenstatus.utils.FileHelper;

class ConfirmDeleteListener2 implements DialogInterface.OnClickListener {
    final DeleteClickListener2 deleteListener;

    ConfirmDeleteListener2(DeleteClickListener2 deleteClickListener) {
        this.deleteListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getVideoUrl is treated as a local file path here.
        File item = new File(this.deleteListener.item.getVideoUrl());
        if (item.exists()) {
            item.delete();
            FileHelper.scanFile(this.deleteListener.adapter.context, item);
        }
        // onVideoDeleted fires whether or not the file existed, and the item stays in the
        // adapter's list.
        if (this.deleteListener.adapter.listener != null) {
            this.deleteListener.adapter.listener.onVideoDeleted();
        }
    }
}
