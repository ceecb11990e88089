package photo.video.fullscreenstatus;

import android.view.View;

class SheetStateListener extends android.support.design.widget.y {
    final FullScreenVideoActivity activity;

    SheetStateListener(FullScreenVideoActivity fullScreenVideoActivity) {
        super();
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public void a(View view, float f) {
    }

    /**
     * Only states 3 and 5 act: 3 calls goOnPlayOnPause(); 5 clears reportMessage's error, then calls
     * goOnPlayOnResume().
     */
    @Override
    public void a(View view, int state) {
        if (state == 3) {
            cn.jzvd.Jzvd.goOnPlayOnPause();
        } else if (state == 5) {
            this.activity.reportMessage.setError(null);
            cn.jzvd.Jzvd.goOnPlayOnResume();
        }
    }
}
