// Stand-in for the support library's NotificationCompat.Builder (minified name ch, as the app calls it).
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

/** Builds on the framework Notification.Builder, with the app's channel where the SDK needs one. */
public class ch {
    private final Notification.Builder builder;

    public ch(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            String channel = context.getPackageName();
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(channel,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, channel);
        } else {
            builder = new Notification.Builder(context);
        }
    }

    /** Small icon. */
    public ch a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    /** Time shown. */
    public ch a(long when) {
        builder.setWhen(when);
        return this;
    }

    /** Title. */
    public ch a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** Text. */
    public ch b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** Ticker text. */
    public ch c(CharSequence ticker) {
        builder.setTicker(ticker);
        return this;
    }

    /** Cancel on tap. */
    public ch c(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** Tap intent. */
    public ch a(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** Sound. */
    public ch a(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    /** Large icon. */
    public ch a(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    /** Big picture style. */
    public ch a(cf style) {
        builder.setStyle(style.style);
        return this;
    }

    /** Big text style. */
    public ch a(ci style) {
        builder.setStyle(style.style);
        return this;
    }

    /** Builds the notification. */
    public Notification b() {
        return builder.build();
    }
}
