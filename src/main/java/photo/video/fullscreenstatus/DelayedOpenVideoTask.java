/*
 * Opens FullScreenVideoActivity for one clicked item and passes the owning fragment's list state
 * as intent extras. VideoListCallback2 posts this task with a 50 ms delay rather than running it
 * at once.
 */
package photo.video.fullscreenstatus;

import android.content.Intent;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;

class DelayedOpenVideoTask implements Runnable {
    final VideoListCallback2 owner;
    final int position;

    @Override
    public void run() {
        try {
            // The fragment may have been detached during the delay; getActivity then returns null
            // and no activity is started.
            if (owner.fragment.getActivity() != null) {
                Intent videoIntent = new Intent(owner.fragment.getActivity(), FullScreenVideoActivity.class);
                videoIntent.putExtra("extra_is_from_popular", owner.fragment.fromPopular);
                videoIntent.putExtra("extra_video_indentifyer", owner.fragment.layoutMode);
                // The videos are added to a fresh ArrayList before going into the intent, so the
                // extra is a separate list from the fragment's own field.
                ArrayList<StatusItem> videosList = new ArrayList();
                videosList.addAll(owner.fragment.videos);
                videoIntent.putExtra("extra_vide_array", videosList);
                videoIntent.putExtra("EXTRA_THRESHOL", owner.fragment.threshold);
                videoIntent.putExtra("EXTRA_PAGE", owner.fragment.page);
                videoIntent.putExtra("extra_pos", position);
                owner.fragment.startActivity(videoIntent);
            }
        } catch (Exception e) {
          e.printStackTrace();
        }
    }

    DelayedOpenVideoTask(VideoListCallback2 videoListCallback2, int i) {
        this.owner = videoListCallback2;
        this.position = i;
    }
}
