/*
 * Run 50 ms after a tap by VideoSelectListener, it opens FullScreenVideoActivity at that position.
 * The extras are listIdentifier as the popular flag, videoIdentifier, a copy of videos, page,
 * offset and the position. Exceptions are caught and printed.
 */
package photo.video.fullscreenstatus;

import android.content.Intent;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;

class LaunchVideoPlayerRunnable implements Runnable {
    final int position;
    final VideoSelectListener owner;

    LaunchVideoPlayerRunnable(VideoSelectListener listener, int i) {
        this.owner = listener;
        this.position = i;
    }

    @Override
    public void run() {
        try {
            if (this.owner.activity != null) {
                Intent intent = new Intent(this.owner.activity, FullScreenVideoActivity.class);
                intent.putExtra("extra_is_from_popular", this.owner.activity.listIdentifier);
                intent.putExtra("extra_video_indentifyer", this.owner.activity.videoIdentifier);
                ArrayList<StatusItem> serializable = new ArrayList<>();
                serializable.addAll(this.owner.activity.videos);
                intent.putExtra("extra_vide_array", serializable);
                // The keys match LaunchFullScreenVideoTask, but here EXTRA_THRESHOL carries page
                // and EXTRA_PAGE carries offset.
                intent.putExtra("EXTRA_THRESHOL", this.owner.activity.page);
                intent.putExtra("EXTRA_PAGE", this.owner.activity.offset);
                intent.putExtra("extra_pos", this.position);
                this.owner.activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
