/*
 * Relays Fetch download events to the full-screen activity's videoAdapter. Each callback first
 * reads the item at the shared FileConstants.currentPosition, which PlayerPageScrollListener sets
 * as pages scroll. It skips the update when that item's type is 4, the ad placeholder, or 16. The
 * check looks at the page in view, not at the download's own item. Most events pass eta -1 and
 * speed 0. onAdded passes currentPosition, onProgress passes Fetch's eta and speed, and
 * onCompleted opens the file and hands the rest to DownloadCompleteRunnable.
 */
package photo.video.fullscreenstatus;

import android.os.Handler;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;

import java.io.File;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.utils.FileConstants;
import photo.video.fullscreenstatus.utils.FileHelper;

class DownloadProgressListener extends com.tonyodev.fetch2.AbstractFetchListener {
    final FullScreenVideoActivity activity;

    DownloadProgressListener(FullScreenVideoActivity fullScreenVideoActivity) {
        super();
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public void onError(Download download, Error error, Throwable throwable) {
        super.onError(download, error, throwable);
        // videos.get() throws if currentPosition is outside the list, so currentPosition must be a
        // valid index whenever a download event arrives. super.onError above runs before this
        // check in every case.
        if (((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 4 && ((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 16) {
            this.activity.videoAdapter.updateDownload(download, -1, 0);
        }
    }

    @Override
    public void onAdded(Download download) {
        if (((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 4 && ((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 16) {
            // Only this event uses the two-argument overload. It passes the page that was in view
            // when Fetch reported the download as added.
            this.activity.videoAdapter.updateDownload(download, FileConstants.currentPosition);
        }
    }

    @Override
    public void onQueued(Download download, boolean flag) {
        if (((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 4 && ((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 16) {
            this.activity.videoAdapter.updateDownload(download, -1, 0);
        }
    }

    @Override
    public void onProgress(Download download, long eta, long speed) {
        if (((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 4 && ((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 16) {
            // The real eta and speed reach the adapter only from progress events.
            this.activity.videoAdapter.updateDownload(download, eta, speed);
        }
    }

    @Override
    public void onCompleted(Download download) {
        // Completion makes no adapter call here; DownloadCompleteRunnable makes it later.
        if (((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 4 && ((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 16) {
            // Opens the file only when it exists and is longer than 1 byte. A missing file, or one
            // of 0 or 1 byte, gets neither the open nor the follow-up.
            if (new File(download.getFile()).exists() && new File(download.getFile()).length() > 1) {
                FileHelper.openFile(this.activity, new File(download.getFile()));
                // new Handler() uses the calling thread's looper, so this callback must run on a
                // thread that has one. The runnable fires 200 ms later.
                new Handler().postDelayed(new DownloadCompleteRunnable(this, download), 200);
            }
        }
    }

    @Override
    public void onPaused(Download download) {
        // Paused, resumed, cancelled, removed and deleted all report like queued and failed: eta
        // -1 and speed 0.
        if (((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 4 && ((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 16) {
            this.activity.videoAdapter.updateDownload(download, -1, 0);
        }
    }

    @Override
    public void onResumed(Download download) {
        if (((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 4 && ((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 16) {
            this.activity.videoAdapter.updateDownload(download, -1, 0);
        }
    }

    @Override
    public void onCancelled(Download download) {
        if (((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 4 && ((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 16) {
            this.activity.videoAdapter.updateDownload(download, -1, 0);
        }
    }

    @Override
    public void onRemoved(Download download) {
        if (((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 4 && ((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 16) {
            this.activity.videoAdapter.updateDownload(download, -1, 0);
        }
    }

    @Override
    public void onDeleted(Download download) {
        if (((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 4 && ((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getType() != 16) {
            this.activity.videoAdapter.updateDownload(download, -1, 0);
        }
    }
}
