/*
 * Handles the No button of the delete confirmation by cancelling the dialog, leaving the video
 * file in place.
 */
package photo.video.fullscreenstatus;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final DeleteClickListener2 deleteListener;

    CancelDialogListener(DeleteClickListener2 deleteClickListener) {
        this.deleteListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
