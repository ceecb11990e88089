/*
 * Toggles the main pager between its first two pages on click and turns the change-screen button
 * to match: 90 degrees for page 1, 0 for page 0.
 */
package photo.video.fullscreenstatus;

import android.view.View;
import android.view.ViewPropertyAnimator;

class RotateArrowClickListener implements View.OnClickListener {
    final MainActivity activity;

    RotateArrowClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any selected tab other than 0 goes back to page 0.
        if (activity.tabLayout.getSelectedTabPosition() == 0) {
            activity.viewPager.setCurrentItem(1, true);
            activity.changeScreenButton.animate().rotation(90.0f).setDuration(200).start();
        } else {
            activity.viewPager.setCurrentItem(0, true);
            activity.changeScreenButton.animate().rotation(0.0f).setDuration(200).start();
        }
    }
}
