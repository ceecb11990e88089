/*
 * Handles the No button of the delete dialog by cancelling the dialog, so the video file is kept
 * and no listener is told.
 */
package photo.video.fullscreenstatus;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener
{
    final DeleteClickListener deleteClickListener;

    CancelClickListener(DeleteClickListener deleteClickListener){
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
