/*
 * Receives Fetch's download list and pushes each download that is not COMPLETED and has a
 * non-negative "index" extra to videoAdapter at that index.
 */
package photo.video.fullscreenstatus;

import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.Download;

import java.util.List;

class DownloadListCallback implements com.tonyodev.fetch2core.Func<List<Download>> {
    final FullScreenVideoActivity activity;

    DownloadListCallback(FullScreenVideoActivity fullScreenVideoActivity) {
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public void call(List<Download> list) {
        int i = 0;
        while (i < list.size()) {
            if (list.get(i).getStatus() != Status.COMPLETED) {
                // A download with no index extra gets the default -1 and is skipped, so only
                // downloads tagged with a row reach the adapter.
                int index = list.get(i).getExtras().getInt("index", -1);
                if (index >= 0) {
                    this.activity.videoAdapter.updateDownload(list.get(i), index);
                }
            }
            i++;
        }
    }
}
