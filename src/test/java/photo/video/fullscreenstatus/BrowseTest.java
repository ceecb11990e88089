/*
 * Drives MainActivity, both category list screens and SearchViewActivity under Robolectric while
 * TestServer serves the sample data, then checks rows, visible states and the intents each tap
 * starts. Helpers scroll rows into view so they are bound. They also turn both a list on screen
 * and a list of StatusItem into title strings, with "ad" for ad places, so the two compare
 * directly. Every test begins with TestServer.start().
 */
package photo.video.fullscreenstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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
import org.robolectric.fakes.RoboMenuItem;

import photo.video.fullscreenstatus.model.StatusItem;
import statusserver.StatusServer;

/** Browse, categories and search, through the app's own screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /** The first view of a type under root. */
    static <T extends View> T find(View root, Class<T> type) {
        // StartTest.collect gathers the matching views under root; with none found, get(0) throws
        // IndexOutOfBoundsException, so a missing view fails the test here.
        List<View> found = new ArrayList<>();
        StartTest.collect(root, type, found);
        return type.cast(found.get(0));
    }

    /** A page of the inner pager of an outer page of MainActivity. */
    static View innerPage(MainActivity main, int outer, int inner) {
        // As the tests use them, outer 0 is the portrait side and 1 the landscape side; inner 0 is
        // latest, 1 categories and 2 popular. Pages are read as pager children by index, so they
        // must already exist.
        return find(main.viewPager.getChildAt(outer), ViewPager.class).getChildAt(inner);
    }

    /** Scrolls a row into view, where it is bound; gives its holder. */
    static RecyclerView.ViewHolder scrollTo(RecyclerView list, int position) {
        // Scrolling only requests a layout; idling the main looper runs it so the row gets bound,
        // and the holder is null for a position that was never laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** A list's rows as shown, each scrolled into view in turn: the title, or "ad" for an ad place. */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Counts attached children, not the adapter's items, so it lists every row only while all
        // of them fit in the list at once.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = scrollTo(list, i).itemView;
            TextView title = row.findViewById(R.id.txtTitle);
            // A row holding cardFake is an ad place; otherwise the title comes from txtTitle, or
            // from txtSavedTitle when txtTitle is hidden.
            rows.add(row.findViewById(R.id.cardFake) != null ? "ad"
                    : (title.getVisibility() == View.VISIBLE ? title : (TextView) row.findViewById(R.id.txtSavedTitle)).getText().toString());
        }
        // Scrolls back so a caller's getChildAt(0) again refers to the first row, as the txtLang
        // check below relies on.
        scrollTo(list, 0);
        return rows;
    }

    static List<String> titles(List<StatusItem> items) {
        List<String> titles = new ArrayList<>();
        for (StatusItem item : items) {
            // Type 4 is the ad item, mapped to "ad" as rows does, so a list sent in an intent
            // compares with the list shown.
            titles.add(item.getType() == 4 ? "ad" : item.getTitle());
        }
        return titles;
    }

    static boolean shown(View root, int id) {
        // Checks only the view's own visibility, not its parents'; an id missing from root throws
        // NullPointerException.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Pulls a list down by 200 dp, as a user would, and waits for the refresh to end. */
    static void pullToRefresh(View root) throws Exception {
        SwipeRefreshLayout swipe = root.findViewById(R.id.swipeToRefresh);
        // Each step is 100 dp in pixels; down, move and up land at y = 10, 10 + step and 10 + 2 ×
        // step, so at density 2 the finger moves from 10 to 410 px, 200 dp in all.
        float step = 100 * swipe.getResources().getDisplayMetrics().density;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(0, 0, actions[i], 50, 10 + i * step, 0);
            swipe.dispatchTouchEvent(event);
            event.recycle();
        }
        // The refresh must already be running once the up event is handled, and must end after the
        // reload finishes or fails.
        assertTrue(swipe.isRefreshing());
        assertTrue(TestServer.waitFor(() -> !swipe.isRefreshing()));
    }

    @Test
    public void portraitLatestGridShowsStatusesAndOpensPlayer() throws Exception {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = innerPage(main, 0, 0);
        RecyclerView grid = find(page, RecyclerView.class);
        // The wait's result is not asserted; the row comparison below fails anyway if the grid
        // never filled.
        TestServer.waitFor(() -> grid.getChildCount() > 0);

        // Six statuses with an ad place after the fourth, in the order the latest page gives.
        List<String> latest = Arrays.asList("Two Hearts", "Sunset Sky", "First Rose", "Mountain Mist", "ad", "Forest Rain", "Sea Waves");
        assertEquals(latest, rows(grid));
        assertEquals("Love", ((TextView) grid.getChildAt(0).findViewById(R.id.txtLang)).getText().toString());
        assertTrue(!shown(page, R.id.avLoadData) && !shown(page, R.id.txtError) && !shown(page, R.id.btnRetry));

        // Position 5 is Forest Rain: the sixth row, counting the ad place at 4.
        scrollTo(grid, 5).itemView.findViewById(R.id.clMain).performClick();
        // Lets posted work due within 50 ms run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), play.getComponent().getClassName());
        // The whole list goes to the player, ad item included, and extra_pos indexes into it, so 5
        // selects Forest Rain.
        List<StatusItem> sent = (List<StatusItem>) play.getSerializableExtra("extra_vide_array");
        assertEquals(latest, titles(sent));
        assertEquals(5, play.getIntExtra("extra_pos", -1));
        // The video URL joins the server's base URL with the status's media path.
        assertEquals(TestServer.server.getBaseUrl() + "media/portrait/rain.mp4", sent.get(5).getVideoUrl());
        // The remaining extras are pinned to the values this grid sends, with key names exactly as
        // the app writes them.
        assertEquals(101, play.getIntExtra("extra_is_from_popular", 0));
        assertEquals(0, play.getIntExtra("extra_video_indentifyer", -1));
        assertEquals(1, play.getIntExtra("EXTRA_THRESHOL", -1));
        assertEquals(0, play.getIntExtra("EXTRA_PAGE", -1));

        // The popular tab in the portrait page selects it in the landscape page as well.
        find(main.viewPager.getChildAt(0), TabLayout.class).getChildAt(2).performClick();
        assertEquals(2, find(main.viewPager.getChildAt(0), ViewPager.class).getCurrentItem());
        assertEquals(2, find(main.viewPager.getChildAt(1), ViewPager.class).getCurrentItem());
        RecyclerView popular = find(innerPage(main, 0, 2), RecyclerView.class);
        TestServer.waitFor(() -> popular.getChildCount() > 0);
        // Popular puts Sunset Sky first, where latest starts with Two Hearts.
        assertEquals("Sunset Sky", rows(popular).get(0));
    }

    @Test
    public void categoryTapOpensThatCategoryOnly() throws Exception {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView portrait = find(innerPage(main, 0, 1), RecyclerView.class);
        RecyclerView landscape = find(innerPage(main, 1, 1), RecyclerView.class);
        TestServer.waitFor(() -> portrait.getChildCount() > 0 && landscape.getChildCount() > 0);
        // Inner page 1 of each side lists its own two categories by name.
        assertEquals(Arrays.asList("Nature", "Love"), rows(portrait));
        assertEquals(Arrays.asList("Travel", "Sports"), rows(landscape));
        ImageView thumb = portrait.getChildAt(1).findViewById(R.id.imgThumb);
        // Asserted, so a category thumbnail that never arrives from the server fails the test.
        assertTrue(TestServer.waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable));

        portrait.getChildAt(1).findViewById(R.id.clMain).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FSVideoListActivity.class.getName(), intent.getComponent().getClassName());
        // The category id travels as a string extra and the name as the title; identifier 0 goes
        // with the portrait list and 1, below, with the landscape one.
        assertEquals("2", intent.getStringExtra("extra_search_value"));
        assertEquals("Love", intent.getStringExtra("extra_searched_image_title"));
        assertEquals(0, intent.getIntExtra("extra_video_indentifyer", -1));
        // The recorded intent is replayed into a new activity, as the system would deliver it.
        FSVideoListActivity love = Robolectric.buildActivity(FSVideoListActivity.class, intent).setup().get();
        TestServer.waitFor(() -> love.videoList.getChildCount() > 0);
        assertEquals("Love", love.titleText.getText().toString());
        // Only two statuses, too few for an ad place to follow.
        assertEquals(Arrays.asList("Two Hearts", "First Rose"), rows(love.videoList));

        landscape.getChildAt(1).findViewById(R.id.clMain).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LandscapeVideoList.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("extra_video_indentifyer", -1));
        LandscapeVideoList sports = Robolectric.buildActivity(LandscapeVideoList.class, intent).setup().get();
        TestServer.waitFor(() -> sports.videoList.getChildCount() > 0);
        assertEquals("Sports", sports.titleText.getText().toString());
        // Sports holds three statuses, again too few for an ad place.
        assertEquals(Arrays.asList("Bike Jump", "Final Lap", "Goal Kick"), rows(sports.videoList));
    }

    @Test
    public void searchShowsWholeQueryMatchesFirstAndOpensPlayer() throws Exception {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A RoboMenuItem carrying the search id takes the place of the toolbar tap.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchViewActivity.class.getName(), intent.getComponent().getClassName());
        SearchViewActivity search = Robolectric.buildActivity(SearchViewActivity.class, intent).setup().get();
        ListView list = search.findViewById(R.id.listViewSearchSuggestion);
        EditText field = search.findViewById(R.id.edtSearch);

        // "Forest Rain" holds the whole query; "First Rose" and "Mountain Mist" hold one word.
        field.setText("st rain");
        List<String> expected = Arrays.asList("Forest Rain", "First Rose", "Mountain Mist");
        // Setting the text alone starts the search; nothing is submitted, so the test waits for
        // the adapter to reach three items.
        TestServer.waitFor(() -> list.getAdapter().getCount() == expected.size());
        List<StatusItem> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add((StatusItem) list.getAdapter().getItem(i));
        }
        assertEquals(expected, titles(shown));

        // Tapping the second suggestion sends the whole result list with extra_pos 1, First Rose.
        list.performItemClick(null, 1, 0);
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("extra_pos", -1));
        assertEquals(expected, titles((List<StatusItem>) play.getSerializableExtra("extra_vide_array")));
        assertEquals(0, play.getIntExtra("extra_video_indentifyer", -1));

        // Clearing empties the field and the list at once, with no server reply awaited.
        search.findViewById(R.id.imgClear).performClick();
        assertEquals("", field.getText().toString());
        assertEquals(0, list.getAdapter().getCount());
        search.findViewById(R.id.imgBack).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void aFailedRefreshKeepsTheLoadedList() throws Exception {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Built by hand with the same extras a category tap sends, so both category screens open
        // without going through the main screen's lists.
        Intent love = new Intent(main, FSVideoListActivity.class).putExtra("extra_search_value", "2")
                .putExtra("extra_searched_image_title", "Love").putExtra("extra_video_indentifyer", 0);
        Intent sports = new Intent(main, LandscapeVideoList.class).putExtra("extra_search_value", "4")
                .putExtra("extra_searched_image_title", "Sports").putExtra("extra_video_indentifyer", 1);
        // The latest portrait grid and landscape list, and a category of each.
        List<View> pages = Arrays.asList(innerPage(main, 0, 0), innerPage(main, 1, 0),
                Robolectric.buildActivity(FSVideoListActivity.class, love).setup().get().getWindow().getDecorView(),
                Robolectric.buildActivity(LandscapeVideoList.class, sports).setup().get().getWindow().getDecorView());
        for (View page : pages) {
            assertTrue(TestServer.waitFor(() -> find(page, RecyclerView.class).getChildCount() > 0));
        }
        // From here the app's requests reach nothing, so every refresh below fails.
        TestServer.pointAtNothing();
        try {
            for (View page : pages) {
                pullToRefresh(page);
                // After the failed reload, the loaded rows stay and no error view or retry button
                // appears.
                assertTrue(shown(page, R.id.recyclerVideoList) && !shown(page, R.id.btnRetry)
                        && !shown(page, R.id.txtError) && !shown(page, R.id.imgError));
            }
        } finally {
            // Points the app back at the running server for the tests that follow.
            TestServer.start();
        }
    }

    @Test
    public void serverDownShowsErrorAndRetryReloads() throws Exception {
        TestServer.start();
        // The port the app now points at, where nothing listens; it is reused below to bring a
        // server up at that same address.
        int port = TestServer.pointAtNothing();
        ConnectivityManager connectivity = (ConnectivityManager) ApplicationClass.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the pages show No internet, as asserted below; the original
        // NetworkInfo is kept so it can be restored.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Built after the network is removed, so the first loads already see it missing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View latest = innerPage(main, 0, 0);
        View categories = innerPage(main, 0, 1);
        TextView latestError = latest.findViewById(R.id.txtError);
        TextView categoryError = categories.findViewById(R.id.txtError);
        TestServer.waitFor(() -> shown(latest, R.id.btnRetry) && shown(categories, R.id.btnRetry));
        assertEquals("No internet", latestError.getText().toString());
        assertEquals("No internet", categoryError.getText().toString());

        // Online again but still with nothing listening, a retry now fails on the request and
        // shows the generic message with imgError.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        latest.findViewById(R.id.btnRetry).performClick();
        categories.findViewById(R.id.btnRetry).performClick();
        // Right after the clicks, before any reply, the loading view shows and both retry buttons
        // are hidden.
        assertTrue(shown(latest, R.id.avLoadData) && !shown(latest, R.id.btnRetry) && !shown(categories, R.id.btnRetry));
        TestServer.waitFor(() -> shown(latest, R.id.btnRetry) && shown(categories, R.id.btnRetry));
        for (View page : Arrays.asList(latest, categories)) {
            assertEquals("Something went wrong please try again later", ((TextView) page.findViewById(R.id.txtError)).getText().toString());
            assertTrue(shown(page, R.id.imgError) && !shown(page, R.id.avLoadData) && !shown(page, R.id.recyclerVideoList));
        }

        // A server on the same port makes the address the app already uses answer, with no
        // repointing.
        StatusServer up = StatusServer.start(port, new File("stubs/server/data"));
        try {
            latest.findViewById(R.id.btnRetry).performClick();
            categories.findViewById(R.id.btnRetry).performClick();
            RecyclerView grid = find(latest, RecyclerView.class);
            RecyclerView cells = find(categories, RecyclerView.class);
            // Seven grid rows, six statuses and one ad place, and the two portrait categories.
            assertTrue(TestServer.waitFor(() -> grid.getChildCount() == 7 && cells.getChildCount() == 2));
            for (View page : Arrays.asList(latest, categories)) {
                assertTrue(shown(page, R.id.recyclerVideoList) && !shown(page, R.id.txtError) && !shown(page, R.id.imgError)
                        && !shown(page, R.id.btnRetry) && !shown(page, R.id.avLoadData));
            }
        } finally {
            // Stopped so the port is free again; the next test calls TestServer.start first.
            up.stop();
        }
    }
}
