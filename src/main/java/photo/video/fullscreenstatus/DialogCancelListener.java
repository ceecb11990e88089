/*
 * Dialog button handler that cancels the dialog whose button was pressed, whatever the button
 * index i.
 */
package photo.video.fullscreenstatus;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final InterstitialActivity owner;

    DialogCancelListener(InterstitialActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
