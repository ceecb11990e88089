/*
 * Robolectric tests of the saved-videos page, the fourth inner tab under each outer tab. Each test
 * first creates video files with set modification times in the portrait folder or its landscape
 * subfolder on external storage, then starts TestServer and builds MainActivity. The helpers
 * select a page, read its rows by scrolling each one into view, send touches through the window
 * and answer the delete dialog. The tests cover newest-first order with ad places, the to-top
 * button, confirmed deletion, reload on a local broadcast, the empty state and the intent a row
 * tap sends to the player. The folders and TestServer's single server persist between calls within
 * a test.
 */
package photo.video.fullscreenstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import photo.video.fullscreenstatus.model.StatusItem;

/** Inner page 3 of each outer page: the saved videos, read from storage. */
@RunWith(RobolectricTestRunner.class)
public class SavedVideosTest {
    /**
     * This fixed base in epoch milliseconds makes row order depend only on the minutesAgo values
     * and not on the clock; for example, minutesAgo 5 gives NOW - 300_000.
     */
    private static final long NOW = 1_700_000_000_000L;

    /** The portrait folder, or its landscape subfolder, made if missing. */
    private static File folder(boolean landscape) {
        ApplicationClass app = ApplicationClass.getInstance();
        // The portrait folder is named by R.string.dir_name under external storage, and the
        // landscape folder is its child named by R.string.landscape.
        File dir = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.dir_name));
        dir = landscape ? new File(dir, app.getString(R.string.landscape)) : dir;
        // The result of mkdirs is ignored because it is false when the folder already exists, and
        // tests call folder again for the same path.
        dir.mkdirs();
        return dir;
    }

    /**
     * Creates an empty file whose modification time is minutesAgo minutes before NOW, and gives it
     * back so the test can check it later.
     */
    private static File save(File dir, String name, long minutesAgo) throws Exception {
        File file = new File(dir, name);
        // createNewFile returns false if the name already exists, so each name must be unique
        // within its folder for the test.
        assertTrue(file.createNewFile());
        // For example, minutesAgo 12 sets NOW - 720_000; the assertion fails if the file system
        // refuses the time.
        assertTrue(file.setLastModified(NOW - minutesAgo * 60_000));
        return file;
    }

    private static MainActivity start() throws Exception {
        // The server is started before the activity is built, so the activity's client URL and
        // encodedKeys already point at it during setup.
        TestServer.start();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Selects the outer page and then its saved tab; gives the saved page's view. */
    private static View savedPage(MainActivity activity, int outer) {
        // Clicks the child of activity.tabLayout at the outer index.
        activity.tabLayout.getChildAt(outer).performClick();
        // Relies on the pager's child at the same index being that outer page.
        View page = activity.viewPager.getChildAt(outer);
        List<View> found = new ArrayList<>();
        // A depth-first search finds the inner TabLayout first inside the outer page.
        StartTest.collect(page, TabLayout.class, found);
        ((TabLayout) found.get(0)).getChildAt(3).performClick();
        // The list is cleared before it is reused, or found.get(0) would still be the TabLayout
        // and the cast on the next line would fail.
        found.clear();
        StartTest.collect(page, ViewPager.class, found);
        ViewPager inner = (ViewPager) found.get(0);
        // Confirms the click moved the inner pager to page 3 before its child is read.
        assertEquals(3, inner.getCurrentItem());
        // Takes child 3, which is the saved page only while all four inner pages are attached in
        // order.
        return inner.getChildAt(3);
    }

    private static RecyclerView list(View page) {
        // Portrait and landscape saved pages use the same list id, so one helper serves both.
        return page.findViewById(R.id.recyclerVideoList);
    }

    /** The rows as shown, each scrolled into view in turn: a saved title, or "ad" for an ad place. */
    private static List<String> rows(View page) {
        List<String> rows = new ArrayList<>();
        RecyclerView.ViewHolder row;
        // The bound is read again on each pass because scrolling can change the child count; the
        // loop also ends when scrollTo returns null.
        for (int i = 0; i < list(page).getChildCount() && (row = BrowseTest.scrollTo(list(page), i)) != null; i++) {
            TextView title = row.itemView.findViewById(R.id.txtSavedTitle);
            // A row without txtSavedTitle is an ad place and is recorded as "ad".
            rows.add(title == null ? "ad" : title.getText().toString());
        }
        // Scrolls back to the top so later findViewHolderForAdapterPosition(0) calls find a bound
        // first row.
        BrowseTest.scrollTo(list(page), 0);
        return rows;
    }

    private static void waitForRows(View page, String... expected) throws Exception {
        // Polls for up to five seconds because the files load asynchronously; the assertEquals
        // afterwards reports the actual rows if the wait timed out.
        TestServer.waitFor(() -> rows(page).equals(Arrays.asList(expected)));
        assertEquals(Arrays.asList(expected), rows(page));
    }

    /** Sends one touch event to the activity's window. */
    private static void touch(MainActivity activity, int action, int x, int y) {
        // Down time and event time are the same, and meta state is 0; recycle returns the event to
        // its pool once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
        // Running the main looper performs posted scrolls and visibility changes before the caller
        // checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view's bounds in the window. */
    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view with zero width or height gives an empty Rect, which the to-top check relies on.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Taps a row's delete button and answers the dialog. */
    private static void delete(View button, int answer) {
        button.performClick();
        // Takes the newest dialog; the message check below confirms that the click opened the
        // delete prompt.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete this video?", shadowOf(dialog).getMessage().toString());
        // answer is AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE, and either answer must close
        // the dialog.
        dialog.getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void savedFilesShowNewestFirstWithTitlesAndAdPlaces() throws Exception {
        // Thirteen portrait files: Clip 1 to Clip 12, which are 1 to 12 minutes old, and
        // camera.mp4, which is 100 minutes old.
        File portrait = folder(false);
        // Names sort the other way round from their times; one name has no _VIDEO_ part.
        for (int i = 1; i <= 12; i++) {
            // For example, i = 1 gives "y1_VIDEO_Clip 1.mp4" one minute old and i = 12 gives
            // "n1_VIDEO_Clip 12.mp4"; the row title is the text between _VIDEO_ and .mp4.
            save(portrait, (char) ('z' - i) + "1_VIDEO_Clip " + i + ".mp4", i);
        }
        // Being the oldest file, it is last, titled "Saved video" as the expected rows show.
        save(portrait, "camera.mp4", 100);
        save(folder(true), "a_VIDEO_Old wide.mp4", 30);
        save(folder(true), "b_VIDEO_New wide.mp4", 5);
        // The activity starts after the files exist, so its first load sees them all.
        MainActivity activity = start();
        // The first-start tip is tapped away, as a user would.
        MainScreenTest.idle(1000);
        MainScreenTest.tips(activity).forEach(View::performClick);

        View page = savedPage(activity, 0);
        // An ad place follows every six videos: Clip 1 to 6 fill rows 0 to 5, an ad is row 6, Clip
        // 7 to 12 fill rows 7 to 12, an ad is row 13 and "Saved video" is row 14.
        waitForRows(page, "Clip 1", "Clip 2", "Clip 3", "Clip 4", "Clip 5", "Clip 6", "ad",
                "Clip 7", "Clip 8", "Clip 9", "Clip 10", "Clip 11", "Clip 12", "ad", "Saved video");
        VideoViewHolder cell = (VideoViewHolder) list(page).findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, cell.deleteButton.getVisibility());
        assertEquals(View.VISIBLE, cell.savedTitleText.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.btnRetry).getVisibility());

        // Dragged down past row 8, the to-top button shows clear of the arrow button; a tap on it
        // through the window brings the list back and hides it, and the outer page stays.
        View toTop = page.findViewById(R.id.imgTotheTop);
        LinearLayoutManager layout = (LinearLayoutManager) list(page).getLayoutManager();
        Rect shown = bounds(list(page));
        // The drag starts 10 px above the list's bottom edge and moves up in 100 px steps up to
        // 2000 px, then lifts at the last point.
        touch(activity, MotionEvent.ACTION_DOWN, shown.centerX(), shown.bottom - 10);
        for (int dy = 100; dy <= 2000; dy += 100) {
            touch(activity, MotionEvent.ACTION_MOVE, shown.centerX(), shown.bottom - 10 - dy);
        }
        touch(activity, MotionEvent.ACTION_UP, shown.centerX(), shown.bottom - 2010);
        // Row 8 or a later one must be fully visible after the drag.
        assertTrue(layout.findLastCompletelyVisibleItemPosition() >= 8);
        // Half a second lets the scroll settle so the to-top button can appear.
        MainScreenTest.idle(500);
        assertEquals(View.VISIBLE, toTop.getVisibility());
        Rect top = bounds(toTop);
        // The button must have a size and must not overlap activity.changeScreenButton, so a tap
        // at its centre reaches it.
        assertTrue(!top.isEmpty() && !Rect.intersects(top, bounds(activity.changeScreenButton)));
        // The tap goes through dispatchTouchEvent, so a view lying over the button would take it
        // instead.
        touch(activity, MotionEvent.ACTION_DOWN, top.centerX(), top.centerY());
        touch(activity, MotionEvent.ACTION_UP, top.centerX(), top.centerY());
        MainScreenTest.idle(500);
        assertEquals(0, layout.findFirstVisibleItemPosition());
        assertEquals(View.GONE, toTop.getVisibility());
        // The tap must not change the outer pager away from page 0.
        assertEquals(0, activity.viewPager.getCurrentItem());

        View landscape = savedPage(activity, 1);
        // The landscape page reads only the subfolder, newest first: "New wide" at 5 minutes, then
        // "Old wide" at 30.
        waitForRows(landscape, "New wide", "Old wide");
        // Landscape rows use VideoViewHolder2, not VideoViewHolder.
        assertTrue(list(landscape).findViewHolderForAdapterPosition(0) instanceof VideoViewHolder2);
    }

    @Test
    public void deleteAsksThenYesRemovesFileAndRowAndNoKeepsIt() throws Exception {
        File older = save(folder(false), "s1_VIDEO_Older.mp4", 20);
        File newer = save(folder(false), "s2_VIDEO_Newer.mp4", 10);
        File wide = save(folder(true), "w_VIDEO_Wide.mp4", 10);
        MainActivity activity = start();
        View page = savedPage(activity, 0);
        waitForRows(page, "Newer", "Older");

        // BUTTON_NEGATIVE must leave both the file and the row unchanged.
        delete(((VideoViewHolder) list(page).findViewHolderForAdapterPosition(0)).deleteButton, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(newer.exists());
        assertEquals(Arrays.asList("Newer", "Older"), rows(page));
        delete(((VideoViewHolder) list(page).findViewHolderForAdapterPosition(0)).deleteButton, AlertDialog.BUTTON_POSITIVE);
        // Waits because the row may go after the click returns.
        waitForRows(page, "Older");
        assertFalse(newer.exists());
        assertTrue(older.exists());
        // The deleted path is passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(newer.getAbsolutePath()));

        // The landscape list deletes through its own dialog; its last file leaves it empty.
        View landscape = savedPage(activity, 1);
        waitForRows(landscape, "Wide");
        // The landscape row's delete button belongs to VideoViewHolder2.
        delete(((VideoViewHolder2) list(landscape).findViewHolderForAdapterPosition(0)).deleteButton, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(wide.exists());
        delete(((VideoViewHolder2) list(landscape).findViewHolderForAdapterPosition(0)).deleteButton, AlertDialog.BUTTON_POSITIVE);
        // Deleting the last landscape file hides the list and then shows the error text.
        TestServer.waitFor(() -> list(landscape).getVisibility() == View.GONE);
        assertFalse(wide.exists());
        assertEquals("No Saved videos", ((TextView) landscape.findViewById(R.id.txtError)).getText().toString());
    }

    @Test
    public void savedListBroadcastReloadsThePage() throws Exception {
        save(folder(false), "p_VIDEO_First.mp4", 30);
        TestServer.start();
        // The controller is kept so that the lifecycle can be run to destroy at the end.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        View page = savedPage(activity, 0);
        waitForRows(page, "First");

        // A newer file is added after the first load.
        save(folder(false), "q_VIDEO_Second.mp4", 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling alone does not reload the list, so the new file stays unseen until the broadcast.
        assertEquals(Arrays.asList("First"), rows(page));

        // The action string is used exactly as the app registers it.
        android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("brodcast_refrash_saved_list"));
        waitForRows(page, "Second", "First");

        // Once the screen is gone, no saved page is left listening.
        screen.pause().stop().destroy();
        // sendBroadcast returns false when no receiver matches, so destroy must have unregistered
        // every receiver for this action.
        assertFalse(android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("brodcast_refrash_saved_list")));
    }

    @Test
    public void emptyFolderShowsNoSavedVideosAndRetryCard() throws Exception {
        // The portrait folder holds only the (empty) landscape subfolder, which is no video.
        folder(true);
        MainActivity activity = start();
        for (int outer = 0; outer < 2; outer++) {
            View page = savedPage(activity, outer);
            TextView error = page.findViewById(R.id.txtError);
            // Waits up to five seconds for the asynchronous load to show the error.
            TestServer.waitFor(() -> error.getVisibility() == View.VISIBLE);
            assertEquals("No Saved videos", error.getText().toString());
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals(View.VISIBLE, page.findViewById(R.id.btnRetry).getVisibility());
            assertEquals(View.GONE, list(page).getVisibility());
        }
    }

    @Test
    public void tapOpensPlayerInSavedModeOnThatFile() throws Exception {
        // One (20 minutes) is newer than Two (30 minutes), so Two is row 1 in portrait; Wide is
        // row 0 in landscape.
        save(folder(false), "a_VIDEO_One.mp4", 20);
        File two = save(folder(false), "b_VIDEO_Two.mp4", 30);
        File wide = save(folder(true), "c_VIDEO_Wide.mp4", 5);
        MainActivity activity = start();
        View[] pages = {savedPage(activity, 0), savedPage(activity, 1)};
        waitForRows(pages[0], "One", "Two");
        waitForRows(pages[1], "Wide");
        File[] files = {two, wide};
        // The row to tap on each outer page: 1 for Two in portrait, 0 for Wide in landscape.
        int[] positions = {1, 0};
        for (int outer = 0; outer < 2; outer++) {
            RecyclerView.ViewHolder row = list(pages[outer]).findViewHolderForAdapterPosition(positions[outer]);
            (outer == 0 ? ((VideoViewHolder) row).mainLayout : ((VideoViewHolder2) row).mainLayout).performClick();
            // Advancing the looper by 100 ms runs any delayed start of the player.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(FullScreenVideoActivity.class.getName(), intent.getComponent().getClassName());
            // Both outer pages must send 9 in this extra.
            assertEquals(9, intent.getIntExtra("extra_is_from_popular", -1));
            // This extra equals the outer index: 0 for portrait, 1 for landscape.
            assertEquals(outer, intent.getIntExtra("extra_video_indentifyer", -1));
            int position = intent.getIntExtra("extra_pos", -1);
            assertEquals(positions[outer], position);
            // The serialized list holds StatusItem entries, and the entry at extra_pos carries the
            // file's absolute path as its video URL.
            List<?> videos = (List<?>) intent.getSerializableExtra("extra_vide_array");
            assertEquals(files[outer].getAbsolutePath(), ((StatusItem) videos.get(position)).getVideoUrl());
            // The player, started on that intent, plays that file.
            Robolectric.buildActivity(FullScreenVideoActivity.class, intent).setup();
            String path = files[outer].getAbsolutePath();
            // Advances the looper up to 50 × 100 ms until the current Jzvd player's data source
            // contains the path; CURRENT_JZVD is checked for null first because it is unset until
            // the player starts.
            for (int k = 0; k < 50 && !(cn.jzvd.Jzvd.CURRENT_JZVD != null && cn.jzvd.Jzvd.CURRENT_JZVD.jzDataSource.containsTheUrl(path)); k++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(path, cn.jzvd.Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl());
        }
    }
}
