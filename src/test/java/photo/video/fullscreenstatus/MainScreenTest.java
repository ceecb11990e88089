/*
 * Robolectric tests for the main screen, each starting TestServer before building MainActivity
 * through its full lifecycle. The static helpers count local broadcasts of one action, gather the
 * TapTargetView tips under the window, check where a tip sits against its target, and advance the
 * main looper's clock so posted tasks run. The tests cover the arrow that switches the outer pager
 * and the one-time screen tip with the saved-list refresh that follows it. They also cover token
 * and push handling through AppService, which depends on the process importance, and ad places
 * that stay empty while the interstitial step runs its action directly. PlayerDownloadTest reuses
 * assertPlaced.
 */
package photo.video.fullscreenstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import photo.video.fullscreenstatus.service.AppService;
import photo.video.fullscreenstatus.utils.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Counts the local broadcasts of one action. */
    static int[] count(Context context, String action) {
        // A one-slot array lets the anonymous receiver raise a value that the caller keeps
        // reading, so the caller sees each later broadcast as it arrives.
        final int[] count = {0};
        // The receiver is never unregistered, so it keeps counting for every activity built later
        // in the same test; the screen-tip test relies on this when the second start raises the
        // count to 2.
        android.support.v4.content.LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                count[0]++;
            }
        }, new IntentFilter(action));
        return count;
    }

    /**
     * Collects every TapTargetView under the activity's decor view; an empty list means no tip is
     * on screen.
     */
    static List<View> tips(MainActivity activity) {
        List<View> tips = new ArrayList<>();
        StartTest.collect(activity.getWindow().getDecorView(), com.getkeepsafe.taptargetview.TapTargetView.class, tips);
        return tips;
    }

    /** Checks that a tip's spot lies on its target and its text wholly inside the window. */
    static void assertPlaced(View tip, View target) {
        // Both views are measured in window coordinates, so the tip and its target are compared in
        // one frame even though they sit in different parents.
        int[] at = new int[2], spot = new int[2], text = new int[2];
        target.getLocationInWindow(at);
        ((ViewGroup) tip).getChildAt(0).getLocationInWindow(spot);
        assertArrayEquals(at, spot);
        assertEquals(target.getHeight(), ((ViewGroup) tip).getChildAt(0).getHeight());
        // Child 1 is taken as the text block: it must have a height, and its top and bottom must
        // lie between 0 and the root view's height, so text pushed off either edge fails.
        View words = ((ViewGroup) tip).getChildAt(1);
        words.getLocationInWindow(text);
        assertTrue(words.getHeight() > 0 && text[1] >= 0 && text[1] + words.getHeight() <= tip.getRootView().getHeight());
    }

    /**
     * Moves the main looper's clock forward and runs every task that falls due in that span, so
     * delayed UI steps are reached without real waiting.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void arrowSwitchesOuterPage() throws Exception {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, activity.viewPager.getCurrentItem());

        // Each click flips between the two outer pages; the 500 ms idle lets the page change and
        // the arrow's rotation finish before the asserts, with the tab following the pager.
        activity.changeScreenButton.performClick();
        idle(500);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(1, activity.tabLayout.getSelectedTabPosition());
        // The arrow turns to 90 degrees on page 1 and back to 0 on page 0, within 0.01.
        assertEquals(90f, activity.changeScreenButton.getRotation(), 0.01f);

        activity.changeScreenButton.performClick();
        idle(500);
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(0, activity.tabLayout.getSelectedTabPosition());
        assertEquals(0f, activity.changeScreenButton.getRotation(), 0.01f);
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void screenTipShowsOnceAndContinuesWithTheSavedListRefresh() throws Exception {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Registered only after setup, so the count reflects what happens once the tip appears and
        // is dismissed.
        int[] refreshes = count(activity, "brodcast_refrash_saved_list");
        // The menu is prepared at start; the tip comes 500 ms later, over the arrow button.
        idle(1000);
        List<View> shown = tips(activity);
        assertEquals(1, shown.size());
        // The fixed w360dp-h740dp window from the Config gives the tip's text a known space it
        // must fit into.
        assertPlaced(shown.get(0), activity.changeScreenButton);
        assertEquals(0, refreshes[0]);

        // Dismissing it continues with runTipSequence: no interstitial is loaded, so the saved
        // list refresh goes out at once.
        shown.get(0).performClick();
        idle(100);
        assertTrue(tips(activity).isEmpty());
        assertEquals(1, refreshes[0]);

        // The flag is kept: a new start shows no tip and runs the sequence directly.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        assertTrue(tips(again).isEmpty());
        // The same counter sees the second activity's refresh because its receiver is still
        // registered, which is why the count is 2.
        assertEquals(2, refreshes[0]);
    }

    /**
     * Replaces the process list of the shadow ActivityManager with a single entry for this
     * package, so any code reading the app's importance sees the given value.
     */
    static void setImportance(Context context, int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), 1, new String[]{context.getPackageName()});
        process.importance = importance;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    @Test
    public void pushTokenAndMessagesReachTheApp() throws Exception {
        TestServer.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Setup starts AppService, and Robolectric only records that start; the recorded intent is
        // used to create the service by hand.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(AppService.class.getName(), started.getComponent().getClassName());
        AppService service = Robolectric.buildService(AppService.class, started).create().get();
        // The topic is unsubscribed first, so the later contains check shows that the new-token
        // path subscribed it.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("fullscreenstatus");

        // A new token is kept and announced; the receiver subscribes the topic.
        service.onNewToken("token-1");
        idle(100);
        // The token is stored under regId in the ah_firebase preferences.
        assertEquals("token-1", activity.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("fullscreenstatus"));

        // The same data map is delivered twice, once at each importance, so any difference in
        // outcome comes only from the foreground check.
        Map<String, String> data = new HashMap<>();
        data.put("title", "New statuses");
        data.put("message", "Ten new portrait statuses");
        data.put("timestamp", "2024-05-01 10:00:00");

        // In the foreground the receiver shows the push toast and posts nothing.
        setImportance(activity, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        service.onMessageReceived(data);
        idle(100);
        assertEquals("Push notification: Ten new portrait statuses", ShadowToast.getTextOfLatestToast());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // In the background it becomes a notification that opens the main screen.
        setImportance(activity, ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        // The activity is paused as well, so the app counts as in the background whether the check
        // reads the process importance or the activity state.
        controller.pause();
        service.onMessageReceived(data);
        idle(100);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("New statuses", shadowOf(posted.get(0)).getContentTitle());
        assertEquals("Ten new portrait statuses", shadowOf(posted.get(0)).getContentText());
        // The content intent is a PendingIntent; its shadow returns the saved intent, whose
        // component must be MainActivity.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void adPlacesStayEmptyAndActionsRunWithoutAnInterstitial() throws Exception {
        TestServer.start();
        // The AD_PREF preference must already read 2 once the server has started; the rest of the
        // test depends on that ad setting.
        assertEquals(2, PrefsManager.getInstance().getInt("AD_PREF"));
        // Standard error is captured for the whole run, because failing ad loads would print
        // traces there instead of failing the test; the last assert scans the capture.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        List<View> places = new ArrayList<>();
        final int[] runs = {0};
        System.setErr(new PrintStream(printed, true));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup grid = activity.findViewById(R.id.recyclerVideoList);
            // The portrait grid's type 4 rows: the native load fails, the AdMob fallback has none.
            assertTrue(TestServer.waitFor(() -> {
                places.clear();
                StartTest.collect(grid, RelativeLayout.class, places);
                places.removeIf(v -> v.getId() != R.id.layoutAd);
                return !places.isEmpty();
            }));
            // Six seconds gives the ad loads time to fail; each place must stay empty with its
            // cardFake sibling visible.
            idle(6000);
            for (View place : places) {
                assertEquals(0, ((ViewGroup) place).getChildCount());
                assertEquals(View.VISIBLE, ((View) place.getParent()).findViewById(R.id.cardFake).getVisibility());
            }
            // 20 s after the start the managers are reset and released; their interstitials fail.
            idle(15000);
            // The interstitial step runs its action once, at once, as no ad is loaded.
            activity.runAfterInterstitial(new ActivityCallback() {
                @Override
                public void onComplete() {
                    runs[0]++;
                }
            });
            // Checked straight after the call, before any idling, so the action must have run
            // synchronously.
            assertEquals(1, runs[0]);
            // One more idle second followed by the second check shows the action was not also
            // queued to run again.
            idle(1000);
        } finally {
            // Restored in finally so a failed assert does not leave the process writing into the
            // buffer.
            System.setErr(err);
        }
        assertEquals(1, runs[0]);
        // The captured text doubles as the failure message, so any stray exception shows its
        // trace.
        assertFalse(printed.toString(), printed.toString().contains("Exception"));
    }
}
