package photo.video.fullscreenstatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.video.fullscreenstatus.model.StatusItem;

/**
 * Sends the row's saved file through a chooser.
 */
class ShareClickListener implements View.OnClickListener {
    final VideoListAdapter2 adapter;
    final StatusItem item;

    ShareClickListener(VideoListAdapter2 videoListAdapter2, StatusItem statusItem) {
        this.adapter = videoListAdapter2;
        this.item = statusItem;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/*");
        // Uri.fromFile gives a file scheme Uri for the saved path.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(this.adapter.savedFile(this.item)));
        this.adapter.context.startActivity(Intent.createChooser(share, "Share video"));
    }
}
