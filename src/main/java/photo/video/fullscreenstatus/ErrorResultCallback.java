package photo.video.fullscreenstatus;

/**
 * Receives the error and ignores it. The user sees nothing.
 */
class ErrorResultCallback implements com.tonyodev.a.u<com.tonyodev.fetch2.j> {
    final DownloadListCallback2 parent;

    ErrorResultCallback(DownloadListCallback2 downloadListCallback) {
        this.parent = downloadListCallback;
    }

    @Override
    public void a(com.tonyodev.fetch2.j error) {
    }
}
