/*
 * Success callback passed to fetch.enqueue by DownloadListCallback2. It keeps its creator but
 * ignores the enqueued request.
 */
package photo.video.fullscreenstatus;

class EnqueueResultCallback implements com.tonyodev.fetch2core.Func<com.tonyodev.fetch2.Request> {
    final DownloadListCallback2 parent;

    EnqueueResultCallback(DownloadListCallback2 downloadListCallback) {
        this.parent = downloadListCallback;
    }

    @Override
    public void call(com.tonyodev.fetch2.Request request) {
    }
}
