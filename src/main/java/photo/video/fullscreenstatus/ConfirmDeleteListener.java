/*
 * Handles the Yes button of the delete dialog. It deletes the file at the item's video URL path,
 * passes that file to FileHelper.scanFile with the adapter's context, and then tells the adapter's
 * listener.
 */
package photo.video.fullscreenstatus;

import android.content.DialogInterface;

import java.io.File;

import photo.video.fullscreenstatus.utils.FileHelper;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener deleteClickListener;

    ConfirmDeleteListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        File file = new File(this.deleteClickListener.item.getVideoUrl());
        if (file.exists()) {
            file.delete();
            FileHelper.scanFile(this.deleteClickListener.adapter.context, file);
        }
        // onDeleted fires even when the file was already gone.
        if (this.deleteClickListener.adapter.listener != null) {
            this.deleteClickListener.adapter.listener.onDeleted();
        }
    }
}
