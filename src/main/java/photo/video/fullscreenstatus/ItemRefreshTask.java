/*
 * Delayed step posted by deleteDownload after the item's download is cleared. It redraws the row's
 * buttons and progress bar without the scale animation.
 */
package photo.video.fullscreenstatus;

import photo.video.fullscreenstatus.model.StatusItem;

class ItemRefreshTask implements Runnable {
    final VideoListAdapter2 adapter;
    final StatusItem item;
    final VideoViewHolder3 holder;


    ItemRefreshTask(VideoListAdapter2 videoListAdapter2, VideoViewHolder3 videoViewHolder, StatusItem statusItem) {
        this.adapter = videoListAdapter2;
        this.holder = videoViewHolder;
        this.item = statusItem;
    }

    @Override
    public void run() {
        this.adapter.bindDownloadState(false, this.holder, this.item);
    }
}
