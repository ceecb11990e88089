/*
 * Error callback passed to fetch.enqueue by DownloadListCallback2. It keeps its creator but does
 * nothing with the reported error.
 */
package photo.video.fullscreenstatus;

class ErrorResultCallback implements com.tonyodev.fetch2core.Func<com.tonyodev.fetch2.Error> {
    final DownloadListCallback2 parent;

    ErrorResultCallback(DownloadListCallback2 downloadListCallback) {
        this.parent = downloadListCallback;
    }

    @Override
    public void call(com.tonyodev.fetch2.Error error) {
    }
}
