package photo.video.fullscreenstatus;

import com.tonyodev.fetch2.ai;

/**
 * Maps each download status, by ordinal, to the case numbers of VideoListAdapter2.updateDownload:
 * 1 completed, 2 failed, 4 downloading, 6 queued; 3, 5, 7 and 8 are left alone; 0 (added) only
 * stores the download.
 */
final class DownloadStatusMap {
    static final int[] statusCodes = new int[ai.values().length];

    static {
        statusCodes[ai.COMPLETED.ordinal()] = 1;
        statusCodes[ai.FAILED.ordinal()] = 2;
        statusCodes[ai.PAUSED.ordinal()] = 3;
        statusCodes[ai.DOWNLOADING.ordinal()] = 4;
        statusCodes[ai.CANCELLED.ordinal()] = 5;
        statusCodes[ai.QUEUED.ordinal()] = 6;
        statusCodes[ai.REMOVED.ordinal()] = 7;
        statusCodes[ai.DELETED.ordinal()] = 8;
    }
}
