package photo.video.fullscreenstatus;

import android.view.View;

/**
 * Hides the delete button once it is back behind the download button.
 */
class DeleteButtonResetAction implements Runnable {
    final VideoListAdapter2 adapter;
    final VideoViewHolder3 holder;

    DeleteButtonResetAction(VideoListAdapter2 videoListAdapter2, VideoViewHolder3 videoViewHolder) {
        this.adapter = videoListAdapter2;
        this.holder = videoViewHolder;
    }

    @Override
    public void run() {
        this.holder.deleteButton.setVisibility(View.INVISIBLE);
    }
}
