/*
 * When a tap-target tip is dismissed by the user or by code, runs the default handling and then
 * asks MainActivity to continue its tip sequence.
 */
package photo.video.fullscreenstatus;

import com.getkeepsafe.taptargetview.TapTargetView;

class TabStateListener extends TapTargetView.Listener {
    final MainActivity activity;

    TabStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
        super.onTargetDismissed(view, userInitiated);
        this.activity.runTipSequence();
    }
}
