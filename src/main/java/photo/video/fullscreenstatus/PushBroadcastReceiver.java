package photo.video.fullscreenstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;

class PushBroadcastReceiver extends BroadcastReceiver {
    final MainActivity activity;

    PushBroadcastReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only these two actions are handled; any other action is ignored.
        if (intent.getAction().equals("registrationComplete")) {
            // When the app helper's preference reads false, the topic is dropped and the reg id is
            // not logged; it reads true until written, so the topic is subscribed by default.
            if (!ApplicationClass.getInstance().getAppHelper().isDailyNotificationDisabled()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("fullscreenstatus");
            } else {
                FirebaseMessaging.getInstance().subscribeToTopic("fullscreenstatus");
                this.activity.logFirebaseRegId();
            }
        } else if (intent.getAction().equals("pushNotification")) {
            Toast.makeText(this.activity.getApplicationContext(), "Push notification: " + intent.getStringExtra("message"), Toast.LENGTH_LONG).show();
        }
    }
}
