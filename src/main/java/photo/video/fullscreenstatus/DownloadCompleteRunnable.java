/*
 * Runs 200 ms after DownloadProgressListener opens a finished file. It updates the adapter with
 * eta -1 and speed 0, shows a toast, sends a local broadcast so the saved list can refresh, and
 * submits action 0 for the downloaded item's status id to ActionManager.
 */
package photo.video.fullscreenstatus;

import android.content.Intent;

import com.tonyodev.fetch2.Download;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.network.ActionManager;
import photo.video.fullscreenstatus.utils.ScreenUtils;

class DownloadCompleteRunnable implements Runnable {
    final DownloadProgressListener owner;
    final Download download;

    DownloadCompleteRunnable(DownloadProgressListener downloadProgressListener, Download d) {
        this.owner = downloadProgressListener;
        this.download = d;
    }

    @Override
    public void run() {
        this.owner.activity.videoAdapter.updateDownload(this.download, -1, 0);
        ScreenUtils.getInstance().showToast(this.owner.activity, "Download completed");
        // Receivers must register for this exact action string, spelled as it stands.
        android.support.v4.content.LocalBroadcastManager.getInstance(this.owner.activity).sendBroadcast(new Intent("brodcast_refrash_saved_list"));
        // The item comes from the download's "index" string in getExtras().getMap(), not from currentPosition.
        // A missing or non-numeric value makes parseInt throw.
        ActionManager.getInstance().submitAction(0, this.owner.activity.videoIdentifier, ((StatusItem) this.owner.activity.videos.get(Integer.parseInt((String) this.download.getExtras().getMap().get("index")))).getStatusId(), null);
    }
}
