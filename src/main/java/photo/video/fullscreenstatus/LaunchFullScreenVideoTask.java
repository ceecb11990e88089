/*
 * Opens FullScreenVideoActivity for a tapped position in a list fragment. It passes the fragment's
 * state as intent extras: fromPopular, layoutMode, a copy of videos, threshold, page and the
 * position. Any exception while building or starting the intent is caught and printed, and the
 * user stays on the list.
 */
package photo.video.fullscreenstatus;

import android.content.Intent;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;

class LaunchFullScreenVideoTask implements Runnable {
    final int position;
    final PageCallback owner;

    LaunchFullScreenVideoTask(PageCallback adapter, int i) {
        this.owner = adapter;
        this.position = i;
    }

    @Override
    public void run() {
        try {
            // Nothing is launched while getActivity() returns null.
            if (this.owner.fragment.getActivity() != null) {
                Intent intent = new Intent(this.owner.fragment.getActivity(), FullScreenVideoActivity.class);
                intent.putExtra("extra_is_from_popular", this.owner.fragment.fromPopular);
                intent.putExtra("extra_video_indentifyer", this.owner.fragment.layoutMode);
                // A fresh ArrayList is Serializable, so putExtra takes the Serializable overload.
                // Every StatusItem inside must be serializable too, or the launch fails into the
                // catch below.
                ArrayList<StatusItem> serializable = new ArrayList<StatusItem>();
                serializable.addAll(this.owner.fragment.videos);
                intent.putExtra("extra_vide_array", serializable);
                intent.putExtra("EXTRA_THRESHOL", this.owner.fragment.threshold);
                intent.putExtra("EXTRA_PAGE", this.owner.fragment.page);
                intent.putExtra("extra_pos", this.position);
                this.owner.fragment.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
