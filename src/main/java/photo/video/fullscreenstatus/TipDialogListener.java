package photo.video.fullscreenstatus;

/**
 * Calls cn.jzvd.Jzvd.goOnPlayOnResume() when the tip closes, pairing the earlier goOnPlayOnPause()
 * call.
 */
class TipDialogListener extends com.getkeepsafe.taptargetview.TapTargetView.Listener {
    final TipDialogTask parent;

    TipDialogListener(TipDialogTask tipDialogTask) {
        this.parent = tipDialogTask;
    }

    @Override
    public void onTargetDismissed(com.getkeepsafe.taptargetview.TapTargetView view, boolean userInitiated) {
        super.onTargetDismissed(view, userInitiated);
        cn.jzvd.Jzvd.goOnPlayOnResume();
    }
}
