/*
 * Links the report bottom sheet to Jzvd playback so the video stays paused while the sheet is
 * expanded. Clearing the error on hide means a reopened form no longer shows the "Required" mark
 * set by ReportSubmitListener. Collapsed and intermediate states, and slide events, leave playback
 * as it is.
 */
package photo.video.fullscreenstatus;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    final FullScreenVideoActivity activity;

    SheetStateListener(FullScreenVideoActivity fullScreenVideoActivity) {
        super();
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public void onSlide(View view, float f) {
    }

    /**
     * Only the expanded and hidden states act: expanded calls goOnPlayOnPause(); hidden clears
     * reportMessage's error, then calls goOnPlayOnResume().
     */
    @Override
    public void onStateChanged(View view, int state) {
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            cn.jzvd.Jzvd.goOnPlayOnPause();
        } else if (state == BottomSheetBehavior.STATE_HIDDEN) {
            this.activity.reportMessage.setError(null);
            cn.jzvd.Jzvd.goOnPlayOnResume();
        }
    }
}
