// Stands in for Fetch's listener (com.tonyodev.fetch2.FetchListener) for download events, all
// delivered on the main thread.
package com.tonyodev.fetch2;

public interface FetchListener {
    void onAdded(Download download);

    /** Queued, waiting for a free slot (waitingOnNetwork is always false here). */
    void onQueued(Download download, boolean waitingOnNetwork);

    /** Started (or, after a resume, started again) downloading. */
    void onResumed(Download download);

    /** Progress, with the time left (ms, -1 if unknown) and the speed (bytes per second). */
    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onCompleted(Download download);

    void onError(Download download, Error error, Throwable throwable);

    void onPaused(Download download);

    void onCancelled(Download download);

    /** Removed from the manager (file kept). */
    void onRemoved(Download download);

    /** Deleted (file removed too). */
    void onDeleted(Download download);
}
