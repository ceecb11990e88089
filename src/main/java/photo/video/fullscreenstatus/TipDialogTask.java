package photo.video.fullscreenstatus;

import photo.video.fullscreenstatus.utils.PrefsManager;

/**
 * Pauses via cn.jzvd.Jzvd.goOnPlayOnPause(), which TipDialogListener pairs with
 * cn.jzvd.Jzvd.goOnPlayOnResume(). The flag is saved after showing so the tip appears once.
 */
class TipDialogTask implements Runnable {
    final ProgressUpdateTask parent;

    TipDialogTask(ProgressUpdateTask progressUpdateTask) {
        this.parent = progressUpdateTask;
    }

    @Override
    public void run() {
        cn.jzvd.Jzvd.goOnPlayOnPause();
        com.a.a.g.a((FullScreenVideoActivity) this.parent.adapter.context, com.a.a.f.a(this.parent.holder.downloadButton,
                "Download & Share", "Download and share video from here")
                .a(R.color.colorAccent).b(android.R.color.transparent).a(true), new TipDialogListener(this));
        PrefsManager.getInstance().putBoolean("is_tip", true);
        PrefsManager.getInstance().save();
    }
}
