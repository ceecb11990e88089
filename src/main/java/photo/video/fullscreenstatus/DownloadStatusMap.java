package photo.video.fullscreenstatus;

import com.tonyodev.fetch2.Status;

/**
 * Maps each download status, by ordinal, to the case numbers of VideoListAdapter2.updateDownload:
 * 1 completed, 2 failed, 4 downloading, 6 queued; 3, 5, 7 and 8 are left alone; 0 (added) only
 * stores the download.
 */
final class DownloadStatusMap {
    static final int[] statusCodes = new int[Status.values().length];

    static {
        statusCodes[Status.COMPLETED.ordinal()] = 1;
        statusCodes[Status.FAILED.ordinal()] = 2;
        statusCodes[Status.PAUSED.ordinal()] = 3;
        statusCodes[Status.DOWNLOADING.ordinal()] = 4;
        statusCodes[Status.CANCELLED.ordinal()] = 5;
        statusCodes[Status.QUEUED.ordinal()] = 6;
        statusCodes[Status.REMOVED.ordinal()] = 7;
        statusCodes[Status.DELETED.ordinal()] = 8;
    }
}
