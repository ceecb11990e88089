/*
 * On completion, sends the local broadcast "brodcast_refrash_saved_list" so that receivers
 * registered in this app for that action are notified.
 */
package photo.video.fullscreenstatus;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

class SavedListRefresher implements ActivityCallback {
    final MainActivity activity;

    SavedListRefresher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent("brodcast_refrash_saved_list"));
    }
}
