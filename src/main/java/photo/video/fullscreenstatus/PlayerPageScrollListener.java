/*
 * Tracks the fully visible page of the full-screen player list and updates the activity for it. A
 * video page (type 0 or 1) sets the title, stores its position in the shared
 * FileConstants.currentPosition and starts playback. An ad page (type 4) pauses playback and shows
 * the "Ad" toolbar. Any other result hides the toolbar.
 */
package photo.video.fullscreenstatus;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.utils.FileConstants;

class PlayerPageScrollListener extends RecyclerView.OnScrollListener {
    final FullScreenVideoActivity activity;

    PlayerPageScrollListener(FullScreenVideoActivity fullScreenVideoActivity) {
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        // Position 3 of type 1 takes this branch, position 3 of type 4 takes the last branch, and
        // -1 hides the toolbar.
        if (position != -1 && this.activity.videos.size() > position && (((StatusItem) this.activity.videos.get(position)).getType() == 0 || ((StatusItem) this.activity.videos.get(position)).getType() == 1)) {
            this.activity.titleText.setText(((StatusItem) this.activity.videos.get(position)).getTitle());
            // DownloadProgressListener and ReportSubmitListener read this value, so it must follow
            // the page in view.
            FileConstants.currentPosition = position;
            if (this.activity.videos.size() > position) {
                this.activity.titleText.setText(((StatusItem) this.activity.videos.get(position)).getTitle());
            }
            // Playback failures are printed and swallowed, so onScrolled still returns normally.
            try {
                this.activity.autoPlayVisibleVideo();
                this.activity.playTargetVideo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (position == -1 || ((StatusItem) this.activity.videos.get(position)).getType() != 4) {
            // This branch also covers position -1, and currentPosition keeps its previous value.
            this.activity.toolbar.setVisibility(View.GONE);
        } else {
            // Type 4 calls goOnPlayOnPause(), shows the "Ad" toolbar and records currentPosition, so download
            // callbacks skip this item.
            cn.jzvd.Jzvd.goOnPlayOnPause();
            this.activity.titleText.setText("Ad");
            this.activity.toolbar.setVisibility(View.VISIBLE);
            FileConstants.currentPosition = position;
        }
    }
}
