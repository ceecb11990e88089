/*
 * Builds and posts status notifications, optionally with a downloaded big picture, and offers
 * helpers for foreground checks, date parsing, sound and cancelling. showNotificationWithImage is
 * the entry point: it wraps the intent in a PendingIntent, downloads the image if one is given,
 * and picks the big-picture or big-text builder. Each builder posts through NotificationManager
 * under a fixed id, so a new notification of the same kind replaces the previous one.
 * downloadBitmap runs a blocking HTTP request, so callers must be off the main thread.
 */
package photo.video.fullscreenstatus;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class NotificationHelper {
    private static String TAG = "du";
    private Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Shows the picture expanded, with the HTML-stripped message as summary; it is posted under id
     * 101, separate from text notifications at 100.
     */
    private void buildBigPictureNotification(Bitmap bitmap, NotificationCompat.Builder builder, int icon, String title, String msg, String date, PendingIntent intent, Uri sound) {
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.setBigContentTitle(title);
        style.setSummaryText(Html.fromHtml(msg).toString());
        style.bigPicture(bitmap);
        // setWhen is called twice, and the later parsed date wins, while an unparsable date gives
        // 0. The small icon is likewise replaced by the launcher icon.
        Notification notification = builder.setSmallIcon(icon).setTicker(title).setWhen(0L).setAutoCancel(true).setContentTitle(title).setContentIntent(intent).setSound(sound)
                .setStyle(style)
                .setWhen(parseDateMillis(date))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), icon))
                .setContentText(msg)
                .build();
        ((NotificationManager) this.context.getSystemService("notification")).notify(101, notification);
    }

    private void buildTextNotification(NotificationCompat.Builder builder, int icon, String title, String msg, String date, PendingIntent intent, Uri soundUri) {
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(msg);
        // Same chain as the picture builder but with BigTextStyle, so long messages expand; posted
        // under id 100.
        Notification notification = builder.setSmallIcon(icon).setTicker(title).setWhen(0L).setAutoCancel(true).setContentTitle(title).setContentIntent(intent).setSound(soundUri).setStyle(style).setWhen(parseDateMillis(date)).setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), icon)).setContentText(msg).build();
        ((NotificationManager) this.context.getSystemService("notification")).notify(100, notification);
    }

    /**
     * Returns false when a foreground process lists this package (API 21 and up), or, on older
     * versions, when the top task's activity belongs to it; otherwise it returns true.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        boolean isInBackground = true;
        // From API 21, getRunningTasks no longer reports other apps' tasks, so process importance
        // is checked there.
        if (Build.VERSION.SDK_INT > 20) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : am.getRunningAppProcesses()) {
                // 100 = IMPORTANCE_FOREGROUND
                if (runningAppProcessInfo.importance == 100) {
                    for (String activeProcess : runningAppProcessInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        } else if (((ActivityManager.RunningTaskInfo) am.getRunningTasks(1).get(0)).topActivity.getPackageName().equals(context.getPackageName())) {
            isInBackground = false;
        }
        return isInBackground;
    }

    /**
     * Parses text of the form yyyy-MM-dd HH:mm:ss in the default time zone into epoch
     * milliseconds; text that does not match returns 0.
     */
    public static long parseDateMillis(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void cancelAllNotifications(Context context) {
        ((NotificationManager) context.getSystemService("notification")).cancelAll();
    }

    /**
     * Opens an HTTP connection, decodes the stream into a Bitmap and always disconnects once
     * connected. An I/O failure returns null, and decodeStream itself returns null for data it
     * cannot decode.
     */
    public Bitmap downloadBitmap(String imageUrl) {
        try {
            HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL(imageUrl).openConnection();
            httpUrlConnection.setDoInput(true);
            httpUrlConnection.connect();
            try (InputStream inputStream = httpUrlConnection.getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            } finally {
                httpUrlConnection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Plays the app's raw "notification" resource as a ringtone; any failure is printed and
     * ignored.
     */
    public void playDefaultSound() {
        try {
            RingtoneManager.getRingtone(this.context, Uri.parse("android.resource://" + this.context.getPackageName() + "/raw/notification")).play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNotification(String title, String body, String timeStamp, Intent resultIntent) {
        showNotificationWithImage(title, body, timeStamp, resultIntent, null);
    }

    /**
     * An empty or null body shows nothing. With no image, a text notification is posted and the
     * sound is also played here. The image paths return before playDefaultSound and rely only on
     * the builder's sound.
     */
    public void showNotificationWithImage(String title, String body, String timeStamp, Intent resultIntent, String image) {
        if (!TextUtils.isEmpty(body)) {
            // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
            resultIntent.setFlags(603979776);
            // FLAG_CANCEL_CURRENT
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this.context, 0, resultIntent, 268435456);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context);
            final Uri defaultSound = Uri.parse("android.resource://" + this.context.getPackageName() + "/raw/notification");
            Bitmap bigPicture;
            if (!TextUtils.isEmpty(image)) {
                // an image value that is not a web URL shows no notification
                if (image == null || image.length() <= 4 || !Patterns.WEB_URL.matcher(image).matches()) {
                    return;
                }
                // Blocks on the network; a null result, from a failed download or decode, falls
                // back to the text style.
                bigPicture = downloadBitmap(image);
                if (bigPicture != null) {
                    buildBigPictureNotification(bigPicture, builder, R.mipmap.ic_launcher, title, body, timeStamp, resultPendingIntent, defaultSound);
                    return;
                } else {
                    buildTextNotification(builder, R.mipmap.ic_launcher, title, body, timeStamp, resultPendingIntent, defaultSound);
                    return;
                }
            }
            buildTextNotification(builder, R.mipmap.ic_launcher, title, body, timeStamp, resultPendingIntent, defaultSound);
            playDefaultSound();
        }
    }
}
