package photo.video.fullscreenstatus;

/**
 * Calls cn.jzvd.Jzvd.goOnPlayOnResume() when the tip closes, pairing the earlier goOnPlayOnPause()
 * call.
 */
class TipDialogListener extends com.a.a.u {
    final TipDialogTask parent;

    TipDialogListener(TipDialogTask tipDialogTask) {
        this.parent = tipDialogTask;
    }

    @Override
    public void a(com.a.a.g gVar, boolean z) {
        super.a(gVar, z);
        cn.jzvd.Jzvd.goOnPlayOnResume();
    }
}
