package photo.video.fullscreenstatus.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Map;

import photo.video.fullscreenstatus.MainActivity;
import photo.video.fullscreenstatus.NotificationHelper;

/**
 * Where the push service delivers a new token and each message (title, message, timestamp and an
 * optional image URL). MainActivity's receiver hears both broadcasts while it is resumed.
 */
public class AppService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Keeps the token as regId in the ah_firebase preferences, then announces it.
     */
    public void onNewToken(String token) {
        getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE).edit().putString("regId", token).apply();
        android.support.v4.content.LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }

    /**
     * In the foreground the message is broadcast; otherwise it is posted as a notification that
     * opens MainActivity. The push service calls this off the main thread, as the image download
     * needs.
     */
    public void onMessageReceived(Map<String, String> data) {
        String message = data.get("message");
        if (!NotificationHelper.isAppInBackground(getApplicationContext())) {
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            android.support.v4.content.LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
        } else {
            Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
            resultIntent.putExtra("message", message);
            new NotificationHelper(getApplicationContext()).showNotificationWithImage(data.get("title"), message, data.get("timestamp"), resultIntent, data.get("image"));
        }
    }
}
