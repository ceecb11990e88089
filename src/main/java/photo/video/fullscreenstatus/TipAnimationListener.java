/*
 * Only onAnimationEnd acts: it finds clTip on the activity and sets it GONE, so the overlay no
 * longer takes layout space once the slide ends; start and repeat events are ignored.
 */
package photo.video.fullscreenstatus;

import android.view.View;
import android.view.animation.Animation;

/**
 * Removes the tip overlay once it has slid out.
 */
class TipAnimationListener implements Animation.AnimationListener {
    final FullScreenVideoActivity activity;

    TipAnimationListener(FullScreenVideoActivity fullScreenVideoActivity) {
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.findViewById(R.id.clTip).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
