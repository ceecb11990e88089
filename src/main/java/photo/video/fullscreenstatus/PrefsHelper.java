/*
 * Reads flags from the "app_pref" preferences, loaded once into a static field on first
 * construction; an unwritten daily-notification flag reads true.
 */
package photo.video.fullscreenstatus;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    private static SharedPreferences prefs;

    public PrefsHelper(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("app_pref", 0);
        }
    }

    public boolean isDailyNotificationDisabled() {
        return prefs.getBoolean("pref_daily_notification_disable", true);
    }
}
