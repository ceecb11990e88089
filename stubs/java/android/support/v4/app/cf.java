// Stand-in for the support library's NotificationCompat.BigPictureStyle (minified name cf).
package android.support.v4.app;

import android.app.Notification;
import android.graphics.Bitmap;

public class cf {
    final Notification.BigPictureStyle style = new Notification.BigPictureStyle();

    /** Title when expanded. */
    public cf a(CharSequence title) {
        style.setBigContentTitle(title);
        return this;
    }

    /** Summary line. */
    public cf b(CharSequence summary) {
        style.setSummaryText(summary);
        return this;
    }

    /** The picture. */
    public cf a(Bitmap picture) {
        style.bigPicture(picture);
        return this;
    }
}
