/*
 * Opens a Yes/No delete confirmation for the StatusItem the row was bound to; Yes goes to
 * ConfirmDeleteListener2 and No goes to CancelDialogListener.
 */
package photo.video.fullscreenstatus;

import android.support.v7.app.AlertDialog;
import android.view.View;

import photo.video.fullscreenstatus.model.StatusItem;

class DeleteClickListener2 implements View.OnClickListener {
    final VideoListAdapter adapter;

    final StatusItem item;

    DeleteClickListener2(VideoListAdapter adapter, StatusItem status) {
        this.adapter = adapter;
        this.item = status;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this.adapter.context);
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so
        // only the two buttons end it.
        dialog.setMessage("Are you sure you want to delete this video?").setCancelable(false).setPositiveButton("Yes", new ConfirmDeleteListener2(this)).setNegativeButton("No", new CancelDialogListener(this));
        AlertDialog alert = dialog.create();
        alert.setTitle("Delete");
        alert.show();
    }
}
