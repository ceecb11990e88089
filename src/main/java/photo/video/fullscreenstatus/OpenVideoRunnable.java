/*
 * Opens FullScreenVideoActivity for a tapped item and packs the fragment's list state into the
 * intent: source, identifier, a copy of its video list, threshold, page and the tapped position.
 */
package photo.video.fullscreenstatus;

import android.content.Intent;

import java.util.ArrayList;

class OpenVideoRunnable implements Runnable
{
    final int position;
    final VideoItemListener listener;

    OpenVideoRunnable(VideoItemListener videoItemListener, int i)
    {
        this.listener = videoItemListener;
        this.position = i;
    }

    @Override
    public void run()
    {
        try
        {
            // Nothing opens when getActivity() returns null; this runs 50 ms after the tap.
            if (this.listener.fragment.getActivity() != null)
            {
                Intent fullScreenIntent = new Intent(this.listener.fragment.getActivity(), FullScreenVideoActivity.class);
                fullScreenIntent.putExtra("extra_is_from_popular", this.listener.fragment.fromPopular);
                fullScreenIntent.putExtra("extra_video_indentifyer", this.listener.fragment.videoIdentifier);
                // The list is copied because the fragment shares its list with the adapter, and
                // VideoLoadCallback clears and refills it on each load.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(this.listener.fragment.videos);
                fullScreenIntent.putExtra("extra_vide_array", arrayList);
                fullScreenIntent.putExtra("EXTRA_THRESHOL", this.listener.fragment.threshold);
                fullScreenIntent.putExtra("EXTRA_PAGE", this.listener.fragment.page);
                fullScreenIntent.putExtra("extra_pos", this.position);
                this.listener.fragment.startActivity(fullScreenIntent);
            }
        }
        catch (Exception e)
        {
            // Any failure while building or starting the intent is only printed, and the tap then
            // does nothing.
            e.printStackTrace();
        }
    }
}
