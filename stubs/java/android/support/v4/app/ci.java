// Stand-in for the support library's NotificationCompat.BigTextStyle (minified name ci).
package android.support.v4.app;

import android.app.Notification;

public class ci {
    final Notification.BigTextStyle style = new Notification.BigTextStyle();

    /** The long text. */
    public ci a(CharSequence text) {
        style.bigText(text);
        return this;
    }
}
