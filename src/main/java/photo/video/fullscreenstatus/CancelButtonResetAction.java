package photo.video.fullscreenstatus;

import android.view.View;

/**
 * Hides the cancel button once it is back behind the download button.
 */
class CancelButtonResetAction implements Runnable {
    final VideoListAdapter2 adapter;
    final VideoViewHolder3 holder;

    CancelButtonResetAction(VideoListAdapter2 videoListAdapter2, VideoViewHolder3 videoViewHolder) {
        this.adapter = videoListAdapter2;
        this.holder = videoViewHolder;
    }

    @Override
    public void run() {
        this.holder.cancelButton.setVisibility(View.INVISIBLE);
    }
}
