/*
 * Opens a Delete confirmation dialog when a saved video's delete button is tapped. Yes goes to
 * ConfirmDeleteListener and No to CancelClickListener, and both read this object's adapter and
 * item.
 */
package photo.video.fullscreenstatus;

import android.support.v7.app.AlertDialog;
import android.view.View;

import photo.video.fullscreenstatus.model.StatusItem;

class DeleteClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final StatusItem item;

    DeleteClickListener(VideoAdapter videoAdapter, StatusItem statusItem) {
        this.adapter = videoAdapter;
        this.item = statusItem;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so
        // only Yes or No ends it.
        builder.setMessage("Are you sure you want to delete this video?")
                .setCancelable(false)
                .setPositiveButton("Yes", new ConfirmDeleteListener(this))
                .setNegativeButton("No", new CancelClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.setTitle("Delete");
        dialog.show();
    }
}
