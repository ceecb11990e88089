package photo.video.fullscreenstatus;

import android.view.View;

import cn.jzvd.Jzvd;

class PlayerAttachStateListener implements android.support.v7.widget.RecyclerView.OnChildAttachStateChangeListener {
    final FullScreenVideoActivity activity;

    PlayerAttachStateListener(FullScreenVideoActivity fullScreenVideoActivity) {
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    /**
     * Acts only when the view has R.id.videoPlayer and its data source holds the current player's
     * URL. Even then releaseAllVideos() is skipped while the current player is full screen.
     */
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        Jzvd player = view.findViewById(R.id.videoPlayer);
        if (player != null && Jzvd.CURRENT_JZVD != null && player.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                Jzvd.releaseAllVideos();
            }
        }
    }
}
