package photo.video.fullscreenstatus;

import android.content.Intent;
import android.support.v4.content.f;

/**
 * Sends the same saved-list refresh intent that selecting the last tab sends.
 */
class SavedListRefresher implements ActivityCallback {
    final MainActivity activity;

    SavedListRefresher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        f.a(this.activity).a(new Intent("brodcast_refrash_saved_list"));
    }
}
