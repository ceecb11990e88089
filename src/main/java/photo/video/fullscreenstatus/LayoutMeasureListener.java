/*
 * One-shot layout callback that opens a row's action menu once its buttons have been measured. It
 * derives the step offset from the delete button's height, sizes and hides the progress ring
 * around the download button, and slides the four action buttons up in stacked steps. It then
 * marks the holder expanded, which ToggleClickListener and bindItemState read to collapse the menu
 * again.
 */
package photo.video.fullscreenstatus;

import android.view.ViewTreeObserver;

class LayoutMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final VideoListAdapter2 adapter;
    final VideoViewHolder3 holder;

    LayoutMeasureListener(VideoListAdapter2 videoListAdapter2, VideoViewHolder3 videoViewHolder) {
        this.adapter = videoListAdapter2;
        this.holder = videoViewHolder;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes do not repeat the expansion.
        this.holder.downloadButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Example: a 120 px delete button gives -(120 + 40) = -160, so the buttons land at -160,
        // -320, -480 and -640. The value lives on the adapter, and each new measurement overwrites
        // it.
        this.adapter.hiddenOffset = (this.holder.deleteButton.getMeasuredHeight() + 40) * -1;

        this.holder.progressBar.getLayoutParams().height = this.holder.downloadButton.getMeasuredHeight() + 15;
        this.holder.progressBar.getLayoutParams().width = this.holder.downloadButton.getMeasuredWidth() + 15;
        this.holder.progressBar.requestLayout();
        this.holder.progressBar.setVisibility(8);
        // Stack the action buttons above the main button, one offset step each.
        this.holder.openButton.setVisibility(0);
        this.holder.openButton.animate().translationY((float) this.adapter.hiddenOffset).setDuration(300).start();
        this.holder.cancelButton.setVisibility(0);
        this.holder.cancelButton.animate().translationY((float) (this.adapter.hiddenOffset * 2)).setDuration(300).start();
        this.holder.shareButton.setVisibility(0);
        this.holder.shareButton.animate().translationY((float) (this.adapter.hiddenOffset * 3)).setDuration(300).start();
        this.holder.deleteButton.setVisibility(0);
        this.holder.deleteButton.animate().translationY((float) (this.adapter.hiddenOffset * 4)).setDuration(300).start();
        this.holder.menuOverlay.setVisibility(0);

        this.holder.menuExpanded = true;
    }
}
