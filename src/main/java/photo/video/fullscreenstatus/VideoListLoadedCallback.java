/*
 * Receives saved videos loaded for VideoListFragment1. A non-empty list gets ad placeholders
 * inserted, then videos is cleared and the adapter chosen by layoutMode is refreshed. The new
 * items are appended later through videoList.post(). A null or empty list hides the list and shows
 * "No Saved videos" with the retry card.
 */
package photo.video.fullscreenstatus;

import android.view.View;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.utils.FileConstants;

class VideoListLoadedCallback implements FilesLoadedCallback {
    final VideoListFragment1 fragment;

    VideoListLoadedCallback(VideoListFragment1 videoListFragment) {
        this.fragment = videoListFragment;
    }

    @Override
    public void onFilesLoaded(ArrayList<StatusItem> arrayList) {
        StatusItem statusItem;
        this.fragment.errorText.setVisibility(View.GONE);
        this.fragment.retryCard.setVisibility(View.GONE);
        this.fragment.videoList.setVisibility(View.VISIBLE);
        if (arrayList != null && arrayList.size() > 0) {
            // insert an ad placeholder (type 4) at every sixth position
            for (int i = arrayList.size() - 1; i > 0; i--) {
                // Walking backwards keeps lower indices valid while inserting. With 13 items, i=12
                // and i=6 insert, giving 15 items with placeholders at 6 and 13; index 0 never
                // gets one.
                if (i % 6 == 0) {
                    statusItem = new StatusItem();
                    statusItem.setType(4);
                    arrayList.add(i, statusItem);
                }
            }
            // videos is cleared and notifyDataSetChanged() is called now. The new items are added
            // later by the posted AddLoadedVideosRunnable.
            this.fragment.videos.clear();
            // TYPE_VIDEO selects gridAdapter; any other layoutMode selects listAdapter.
            if (this.fragment.layoutMode == FileConstants.TYPE_VIDEO) {
                this.fragment.gridAdapter.notifyDataSetChanged();
            } else {
                this.fragment.listAdapter.notifyDataSetChanged();
            }
            // The same list object is handed over, so it must stay unchanged until the posted
            // runnable has run.
            this.fragment.videoList.post(new AddLoadedVideosRunnable(this, arrayList));
            return;
        }
        // Both a null and an empty list reach this point.
        this.fragment.errorText.setText("No Saved videos");
        this.fragment.errorText.setVisibility(View.VISIBLE);
        this.fragment.retryCard.setVisibility(View.VISIBLE);
        this.fragment.videoList.setVisibility(View.GONE);
    }
}
