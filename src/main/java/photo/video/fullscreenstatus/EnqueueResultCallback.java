package photo.video.fullscreenstatus;

/**
 * Receives the enqueued request and ignores it.
 */
class EnqueueResultCallback implements com.tonyodev.a.u<com.tonyodev.fetch2.af> {
    final DownloadListCallback2 parent;

    EnqueueResultCallback(DownloadListCallback2 downloadListCallback) {
        this.parent = downloadListCallback;
    }

    @Override
    public void a(com.tonyodev.fetch2.af request) {
    }
}
