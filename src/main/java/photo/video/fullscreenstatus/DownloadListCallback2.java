/*
 * Gets fetch's current download list after a download tap and decides whether to queue the tapped
 * item. When fewer than two listed downloads are unfinished, it builds the target file path,
 * confirms the path stays inside the storage folder, and enqueues a request. The request carries
 * the shared list group id and extras holding the item's id and adapter position. Otherwise it
 * shows the limit message and resumes that group.
 */
package photo.video.fullscreenstatus;

import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.utils.FileConstants;
import photo.video.fullscreenstatus.utils.FileHelper;

class DownloadListCallback2 implements com.tonyodev.fetch2core.Func<List<com.tonyodev.fetch2.Download>> {
    final VideoListAdapter2 adapter;
    final StatusItem item;

    DownloadListCallback2(VideoListAdapter2 videoListAdapter2, StatusItem statusItem) {
        this.adapter = videoListAdapter2;
        this.item = statusItem;
    }

    /**
     * Compares canonical paths, so '..' segments are resolved first. The base gets a trailing
     * separator so that /data/App2/x.mp4 does not pass for /data/App. An IOException counts as
     * outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void call(List<com.tonyodev.fetch2.Download> list) {
        // Count downloads that have not finished yet; at most one may be running.
        int i = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            if (list.get(i2).getStatus() != com.tonyodev.fetch2.Status.COMPLETED) {
                i++;
            }
        }
        // Example: statuses COMPLETED and DOWNLOADING give i = 1, so the item is queued. Two
        // unfinished entries give i = 2, and the limit branch runs.
        if (i < 2) {
            if (this.item.getVideoName() != null) {
                String videoName = this.item.getVideoName();
                // Every '.mp4' is removed before the suffix is added. Name 'clip.mp4' with title
                // 'Sun' gives 'clip_VIDEO_Sun.mp4', the same rule the adapter uses to find and
                // delete the file.
                String concat = (!videoName.contains(".mp4") ? videoName : videoName.replace(".mp4", ""))
                        + "_VIDEO_" + this.item.getTitle() + ".mp4";
                String videoUrl = this.item.getVideoUrl();
                File storageDir = FileHelper.getStorageDir(
                        (FullScreenVideoActivity) this.adapter.context,
                        this.adapter.storageType);
                String absolutePath = storageDir.getAbsolutePath();
                if (!isInsideDir(storageDir, new File(absolutePath + "/" + concat))) {
                    return;
                }
                com.tonyodev.fetch2.Request request = new com.tonyodev.fetch2.Request(videoUrl,
                        absolutePath + "/" + concat);
                // The same group id is passed to fetch.resumeGroup when the limit is hit.
                request.setGroupId(ApplicationClass.listGroupId);
                HashMap map = new HashMap();
                map.put("videoId", this.item.getStatusId());
                map.put("index", "" + this.adapter.positionOf(this.item));
                request.setExtras(new com.tonyodev.fetch2core.Extras(map));
                ApplicationClass.getInstance().fetch.enqueue(request, new EnqueueResultCallback(this), new ErrorResultCallback(this));
                return;
            }
            return;
        }
        Toast.makeText(this.adapter.context, this.adapter.context.getString(R.string.message_download_limit), 1).show();
        ApplicationClass.getInstance().fetch.resumeGroup(ApplicationClass.listGroupId);
    }
}
