/*
 * Run by FullScreenVideoActivity.runAfterInterstitial after a download tap. It passes the row's
 * holder and item to handleDownloadClick.
 */
package photo.video.fullscreenstatus;

class TipActionCallback implements ActivityCallback {
    final TipClickListener parent;

    TipActionCallback(TipClickListener tipClickListener) {
        this.parent = tipClickListener;
    }

    @Override
    public void onComplete() {
        this.parent.adapter.handleDownloadClick(this.parent.holder, this.parent.adapter.items.get(this.parent.position));
    }
}
