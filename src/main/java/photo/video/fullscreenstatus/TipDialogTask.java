/*
 * Shows a one-time spotlight on a row's download button. It reaches the adapter's context and the
 * row holder through the ProgressUpdateTask that scheduled it.
 */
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
        // The adapter's context must be a FullScreenVideoActivity for this cast. The transparent
        // target keeps the button itself visible inside the circle.
        com.getkeepsafe.taptargetview.TapTargetView.showFor((FullScreenVideoActivity) this.parent.adapter.context, com.getkeepsafe.taptargetview.TapTarget.forView(this.parent.holder.downloadButton,
                "Download & Share", "Download and share video from here")
                .outerCircleColor(R.color.colorAccent).targetCircleColor(android.R.color.transparent).transparentTarget(true), new TipDialogListener(this));
        PrefsManager.getInstance().putBoolean("is_tip", true);
        PrefsManager.getInstance().save();
    }
}
