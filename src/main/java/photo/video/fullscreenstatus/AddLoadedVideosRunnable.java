package photo.video.fullscreenstatus;

import java.util.ArrayList;

import photo.video.fullscreenstatus.utils.FileConstants;

/**
 * Second half of a reload, posted on recyclerView. It appends the prepared list, placeholders
 * included, and calls notifyDataSetChanged() on the adapter that layoutMode selects.
 */
class AddLoadedVideosRunnable implements Runnable {
    final VideoListLoadedCallback owner;
    final ArrayList videos;

    AddLoadedVideosRunnable(VideoListLoadedCallback videoListLoadedCallback, ArrayList arrayList) {
        this.owner = videoListLoadedCallback;
        this.videos = arrayList;
    }

    @Override
    public void run() {
        this.owner.fragment.videos.addAll(this.videos);
        if (this.owner.fragment.layoutMode == FileConstants.TYPE_VIDEO) {
            this.owner.fragment.gridAdapter.notifyDataSetChanged();
        } else {
            this.owner.fragment.listAdapter.notifyDataSetChanged();
        }
    }
}
