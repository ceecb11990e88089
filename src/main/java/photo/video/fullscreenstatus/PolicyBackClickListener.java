/*
 * Click handler that runs the privacy policy activity's own back-press handling, so tapping it
 * acts like the system back key.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class PolicyBackClickListener implements View.OnClickListener {
    final PrivacyPolicyActivity activity;

    PolicyBackClickListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
