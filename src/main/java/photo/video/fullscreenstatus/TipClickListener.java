package photo.video.fullscreenstatus;

import android.view.View;

import photo.video.fullscreenstatus.utils.PrefsManager;

/**
 * Marks the tip as seen, so ProgressUpdateTask stops scheduling it. The download click then runs
 * once the activity's interstitial step is done.
 */
class TipClickListener implements View.OnClickListener {
    final VideoListAdapter2 adapter;
    final VideoViewHolder3 holder;
    final int position;

    TipClickListener(VideoListAdapter2 videoListAdapter2, VideoViewHolder3 videoViewHolder, int i) {
        this.adapter = videoListAdapter2;
        this.holder = videoViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (!PrefsManager.getInstance().getBoolean("is_tip")) {
            PrefsManager.getInstance().putBoolean("is_tip", true);
            PrefsManager.getInstance().save();
        }
        ((FullScreenVideoActivity) this.adapter.context).runAfterInterstitial(new TipActionCallback(this));
    }
}
