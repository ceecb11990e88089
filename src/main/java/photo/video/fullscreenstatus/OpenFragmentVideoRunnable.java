/*
 * Opens FullScreenVideoActivity for a tapped row of VideoListFragment3, passing the list, its
 * source codes, the paging values and the start position as extras.
 */
package photo.video.fullscreenstatus;

import android.content.Intent;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;

class OpenFragmentVideoRunnable implements Runnable {
    final FragmentActionListener actionListener;

    final int position;

    OpenFragmentVideoRunnable(FragmentActionListener fragmentActionListener, int i) {
        this.actionListener = fragmentActionListener;
        this.position = i;
    }

    @Override
    public void run() {
        try {
            // This runs 50 ms after the click, when the fragment may already be detached; in that
            // case nothing opens.
            if (this.actionListener.fragment.getActivity() != null) {
                Intent intent = new Intent(this.actionListener.fragment.getActivity(), FullScreenVideoActivity.class);
                intent.putExtra("extra_is_from_popular", this.actionListener.fragment.isFromPopular);
                intent.putExtra("extra_video_indentifyer", this.actionListener.fragment.identifier);
                // A new list goes into the extra, so later changes to fragment.videos do not touch
                // that object.
                ArrayList<StatusItem> allItems = new ArrayList<>();
                allItems.addAll(this.actionListener.fragment.videos);
                intent.putExtra("extra_vide_array", allItems);
                intent.putExtra("EXTRA_THRESHOL", this.actionListener.fragment.threshold);
                intent.putExtra("EXTRA_PAGE", this.actionListener.fragment.page);
                intent.putExtra("extra_pos", this.position);
                this.actionListener.fragment.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure is printed and the tap is dropped.
            e.printStackTrace();
        }
    }
}
