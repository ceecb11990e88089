/*
 * Boots the launcher screen against a StatusServer on fixed port 8765 and lets queued work run. It
 * then prints the tab state and every visible, non-empty TextView, and asserts nothing.
 */
package photo.video.fullscreenstatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import photo.video.fullscreenstatus.api.ApiClient;
import statusserver.StatusServer;

/**
 * Starts the app the way its host does: Robolectric creates ApplicationClass, then the launcher
 * activity, beside the content server stand-in. Runs the main looper a few seconds and prints
 * what the screen shows. Not part of the test run: `mvn -B -ntp -q test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * A view counts as visible only when it and every View ancestor are VISIBLE; the walk ends at
     * the first parent that is not a View.
     */
    static boolean visible(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void start() throws Exception {
        StatusServer server = StatusServer.start(8765, new File("stubs/server/data"));
        try {
            // Set before the activity is built, so the app's very first requests already go to
            // this server.
            ApiClient.baseUrl = server.getBaseUrl();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
            try {
                // A failure inside create, start or resume is printed rather than thrown, so
                // whatever did get built can still be dumped.
                controller.setup();
            } catch (RuntimeException e) {
                System.out.println("Exception on the main thread: " + e);
            }
            MainActivity activity = controller.get();
            // Thirty rounds of draining the main looper and sleeping 100 ms give background loads
            // about three seconds to deliver their results.
            for (int i = 0; i < 30; i++) {
                try {
                    shadowOf(Looper.getMainLooper()).idle();
                } catch (RuntimeException e) {
                    System.out.println("Exception on the main thread: " + e);
                }
                Thread.sleep(100);
            }
            List<View> views = new ArrayList<>();
            StartTest.collect(activity.getWindow().getDecorView(), View.class, views);
            System.out.println("== " + activity.getClass().getSimpleName());
            for (View view : views) {
                if (view instanceof TabLayout) {
                    TabLayout tabs = (TabLayout) view;
                    System.out.println("[tabs: " + tabs.getTabCount() + ", selected " + tabs.getSelectedTabPosition() + "]");
                } else if (view instanceof TextView && visible(view) && ((TextView) view).getText().length() > 0) {
                    System.out.println(((TextView) view).getText());
                }
            }
        } finally {
            // Stopped in finally so the fixed port is freed even when the run throws.
            server.stop();
        }
    }
}
