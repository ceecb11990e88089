package photo.video.fullscreenstatus.utils;

import android.content.Context;
import android.content.SharedPreferences;

import photo.video.fullscreenstatus.ApplicationClass;

/**
 * The app's preferences store. Writes gather in one editor until commit() or save().
 */
public class PrefsManager {
    private static PrefsManager instance;

    /**
     * Set once the player's swipe tip has been shown. tipKey is the same key: animateTipOut writes
     * what PlaybackProgressRunnable reads.
     */
    public final String IS_TIP_SHOWN = "is_tip_shown";
    public final String tipKey = IS_TIP_SHOWN;

    private final Context context;
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private PrefsManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
    }

    /**
     * Bound to the current application, so a new application gets a new store.
     */
    public static synchronized PrefsManager getInstance() {
        Context context = ApplicationClass.getContext();
        if (instance == null || instance.context != context) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

    public void open() {
        if (editor == null) {
            editor = prefs.edit();
        }
    }

    public void putInt(String key, int value) {
        open();
        editor.putInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        open();
        editor.putBoolean(key, value);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean isShown(String key) {
        return getBoolean(key);
    }

    /**
     * Writes the pending values at once.
     */
    public void commit() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    /**
     * Writes the pending values in the background; reads see them at once.
     */
    public void save() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }
}
