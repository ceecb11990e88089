/*
 * Robolectric tests for the player's report sheet, the privacy policy page, and the rate, share
 * and back-to-exit actions of the main screen. startPlayer loads the server's portrait statuses,
 * opens the player on the first one and opens the report sheet from its menu. The report tests
 * then drive the sheet's radio group, message field and send button, and read back what the
 * StatusServer recorded. The policy tests compare the WebView's loaded data with the server's
 * privacy.html and check the failure path with nothing listening and with a 404 answer.
 * TestServer.pointAt and pointAtNothing switch where the app's requests go between cases.
 */
package photo.video.fullscreenstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.network.StatusCallback;
import photo.video.fullscreenstatus.network.StatusLoader;
import photo.video.fullscreenstatus.utils.FileConstants;
import photo.video.fullscreenstatus.utils.PrefsManager;
import photo.video.fullscreenstatus.utils.ScreenUtils;
import statusserver.StatusServer;

@RunWith(RobolectricTestRunner.class)
public class ReportPolicyTest {

    /** The player on the server's portrait statuses, as loaded through StatusLoader. */
    private FullScreenVideoActivity startPlayer() throws Exception {
        final ArrayList<StatusItem> items = new ArrayList<>();
        // onError is left empty; a failed load shows up as waitFor giving up on the still-empty
        // list.
        StatusLoader.getInstance().loadStatuses(FileConstants.PORTRAIT, new StatusCallback<StatusItem>() {
            public void onLoaded(ArrayList<StatusItem> list) {
                items.addAll(list);
            }

            public void onError(String message) {
            }
        });
        assertTrue(TestServer.waitFor(() -> !items.isEmpty()));
        FileConstants.currentPosition = 0; // as in a fresh process: the first row is in view
        Intent intent = new Intent(ApplicationClass.getInstance(), FullScreenVideoActivity.class);
        intent.putExtra("extra_vide_array", items);
        intent.putExtra("extra_pos", 0);
        intent.putExtra("extra_video_indentifyer", FileConstants.PORTRAIT);
        FullScreenVideoActivity activity = Robolectric.buildActivity(FullScreenVideoActivity.class, intent).setup().get();
        // Selecting menu_report opens the sheet, so every caller starts with it visible.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_report));
        return activity;
    }

    private static View sheet(FullScreenVideoActivity activity) {
        return activity.findViewById(R.id.clReportDialog);
    }

    @Test
    public void reportReachesServerWithItsFields() throws Exception {
        StatusServer server = TestServer.start();
        // Reports the server already holds are counted first, so the new one is found at index
        // before.
        int before = server.getReports().size();
        FullScreenVideoActivity activity = startPlayer();
        assertEquals(View.VISIBLE, sheet(activity).getVisibility());
        RadioGroup types = activity.findViewById(R.id.radioGroupReport);
        assertEquals(5, types.getChildCount());
        // The radio buttons carry plain numeric ids rather than resource ids, so check and
        // findViewById take the numbers directly.
        assertEquals(1, types.getCheckedRadioButtonId());
        assertEquals("Copyright", ((RadioButton) types.findViewById(3)).getText().toString());

        types.check(3);
        ((EditText) activity.findViewById(R.id.edtMessageReport)).setText("  No sound ");
        // Read before sending, so the expected statusid is the row that was in view when the
        // report went out.
        String statusId = activity.videos.get(FileConstants.currentPosition).getStatusId();
        activity.findViewById(R.id.btnSendReport).performClick();
        assertEquals(View.GONE, sheet(activity).getVisibility());

        assertTrue(TestServer.waitFor(() -> "Report submitted".equals(ShadowToast.getTextOfLatestToast())));
        List<Map<String, String>> reports = server.getReports();
        assertEquals(before + 1, reports.size());
        Map<String, String> report = reports.get(before);
        assertEquals("Copyright", report.get("type"));
        assertEquals(statusId, report.get("statusid"));
        // The message is the trimmed text, three newlines, then a bracketed block holding Ver 1.2,
        // the OS release and the device name from ScreenUtils.
        assertEquals("No sound\n\n\n(Ver : 1.2\nOS : " + Build.VERSION.RELEASE + "\nDEVICE : "
                + ScreenUtils.getDeviceName() + ")", report.get("message"));
        // The identifier extra that startPlayer passes arrives on the server as the text 0.
        assertEquals("0", report.get("videoIdentifier"));

        // A server that answers 404 with no body: no toast, and the player stays.
        TestServer.pointAt(server.getBaseUrl() + "gone/");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_report));
        activity.findViewById(R.id.btnSendReport).performClick();
        assertEquals(View.GONE, sheet(activity).getVisibility());
        // settle waits for pending work; a total of one toast means the failed send added nothing
        // to the earlier Report submitted.
        assertTrue(TestServer.settle());
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void reportChecksStopItAndBackClosesSheetFirst() throws Exception {
        StatusServer server = TestServer.start();
        int before = server.getReports().size();
        FullScreenVideoActivity activity = startPlayer();
        RadioGroup types = activity.findViewById(R.id.radioGroupReport);
        EditText message = activity.findViewById(R.id.edtMessageReport);
        View send = activity.findViewById(R.id.btnSendReport);

        // With no type checked the toast appears and the field error stays unset, so the type
        // check comes before the text check.
        types.clearCheck();
        message.setText("No sound");
        send.performClick();
        assertEquals("Please select any report type", ShadowToast.getTextOfLatestToast());
        assertNull(message.getError());

        types.check(2);
        // Blank text counts as empty after trimming: Required is set on the field and no second
        // toast appears.
        message.setText("   ");
        send.performClick();
        assertEquals("Required", message.getError().toString());
        assertEquals(1, ShadowToast.shownToastCount());

        // Neither click reached the send step, which hides the sheet.
        assertEquals(View.VISIBLE, sheet(activity).getVisibility());
        assertEquals(before, server.getReports().size());

        // Back hides the open sheet (clearing the field's error) and stays; the next back leaves.
        activity.onBackPressed();
        assertEquals(View.GONE, sheet(activity).getVisibility());
        assertNull(message.getError());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyPageShowsServerHtmlAndBackArrowLeaves() throws Exception {
        TestServer.start();
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // The progress bar is hidden once the request ends, which marks the page as loaded.
        assertTrue(TestServer.waitFor(() -> activity.progressBar.getVisibility() == View.GONE));
        String html = new String(Files.readAllBytes(new File("stubs/server/data/privacy.html").toPath()), "UTF-8");
        // ShadowWebView returns the loadData arguments; data must equal the file decoded as UTF-8
        // and the mime type must be text/html.
        ShadowWebView.LoadData page = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webview)).getLastLoadData();
        assertEquals(html, page.data);
        assertEquals("text/html", page.mimeType);
        assertFalse(activity.isFinishing());

        List<View> arrows = new ArrayList<>();
        // The toolbar's navigation arrow is found as its first ImageButton; clicking it finishes
        // the activity.
        StartTest.collect(activity.findViewById(R.id.toolbar), ImageButton.class, arrows);
        arrows.get(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyServerFailureClosesPageWithMessage() throws Exception {
        // The base URL is kept before pointing away, so the 404 case can still reach gone/ on the
        // same server.
        String base = TestServer.start().getBaseUrl();
        TestServer.pointAtNothing();
        // Nothing listening, then a server that answers 404 with no page.
        for (String url : new String[] {null, base + "gone/"}) {
            if (url != null) {
                TestServer.pointAt(url);
            }
            PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
            assertTrue(TestServer.waitFor(activity::isFinishing));
            assertEquals("Something went wrong please try again later", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.progressBar.getVisibility());
        }
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void rateAndShareSendTheirIntents() throws Exception {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_rate));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=photo.video.fullscreenstatus", market.getDataString());
        assertTrue(PrefsManager.getInstance().getBoolean("rate_is_never"));

        // No market app: the web link opens instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=photo.video.fullscreenstatus"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_rate));
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
        // Turned off again so the share chooser starts without a resolver check.
        shadowOf(activity.getApplication()).checkActivities(false);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the start of the share text is checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Best fullscreen video status.\nDownload now."));
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void backTwiceWithinWindowLeavesMain() throws Exception {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The first press only warns.
        activity.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // After 2.5 s the flag resets: the next press only warns again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());

        // The third press comes 2 s after the second, inside the window that press opened, so the
        // activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
