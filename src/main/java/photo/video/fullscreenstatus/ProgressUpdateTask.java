/*
 * Posted on a row's view after binding, this syncs the progress ring with the item's stored
 * download. While the tip flag is unset, it also schedules TipDialogTask two seconds later.
 */
package photo.video.fullscreenstatus;

import android.os.Handler;

import photo.video.fullscreenstatus.utils.PrefsManager;

class ProgressUpdateTask implements Runnable {
    final VideoListAdapter2 adapter;
    final int position;
    final VideoViewHolder3 holder;

    ProgressUpdateTask(VideoListAdapter2 videoListAdapter2, int i, VideoViewHolder3 videoViewHolder) {
        this.adapter = videoListAdapter2;
        this.position = i;
        this.holder = videoViewHolder;
    }

    @Override
    public void run() {
        if (this.adapter.items.get(this.position).download != null) {
            com.tonyodev.fetch2.Status status = this.adapter.items.get(this.position).download.getStatus();
            int i = this.adapter.items.get(this.position).download.getProgress();
            // A progress of -1 is drawn as 0.
            if (i == -1) {
                i = 0;
            }
            if (status != com.tonyodev.fetch2.Status.COMPLETED) {
                // Example: progress 99 hides the ring, while 42 shows it at 42.
                this.holder.progressBar.setVisibility(i >= 99 ? 8 : 0);
                this.holder.progressBar.setProgress((float) i);
            } else {
                this.holder.progressBar.setVisibility(8);
                this.holder.progressBar.setProgress(0.0f);
            }
        }

        if (!PrefsManager.getInstance().getBoolean("is_tip")) {
            new Handler().postDelayed(new TipDialogTask(this), 2000);
        }
    }
}
