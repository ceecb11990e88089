/*
 * Calls StatusLoader, CategoryLoader and ActionManager directly, with no screens, and checks what
 * each callback receives. Requests go to TestServer or to a StatusServer built from files a test
 * writes. One Got object collects whichever callback fires, and await polls until one of its
 * fields is set. Tests that point the app elsewhere with pointAt or pointAtNothing restart
 * TestServer in finally.
 */
package photo.video.fullscreenstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import photo.video.fullscreenstatus.model.CategoryModel;
import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.network.ActionManager;
import photo.video.fullscreenstatus.network.CategoryCallback;
import photo.video.fullscreenstatus.network.CategoryLoader;
import photo.video.fullscreenstatus.network.ResultCallback;
import photo.video.fullscreenstatus.network.StatusCallback;
import photo.video.fullscreenstatus.network.StatusLoader;
import photo.video.fullscreenstatus.utils.FileConstants;
import statusserver.StatusServer;

@RunWith(RobolectricTestRunner.class)
public class LoadersTest {
    /**
     * The message a loader gives when the connection fails, when the body is not the expected
     * JSON, or when one status on a page cannot be parsed.
     */
    static final String GENERIC = "Something went wrong please try again later";

    /**
     * A fresh folder per test for the data files of a private server, removed afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** What a loader reported: the list or the message. */
    static class Got<T> implements StatusCallback<T>, CategoryCallback<T>, ResultCallback<T> {
        ArrayList<T> list;
        String error;
        String result;

        public void onLoaded(ArrayList<T> list) {
            this.list = list;
        }

        public void onError(String message) {
            error = message;
        }

        public void onResult(String response) {
            result = response;
        }

        /**
         * Returns once any field is set, failing the test if TestServer.waitFor gives up first;
         * the fields not reported stay null, which the tests check.
         */
        Got<T> await() throws InterruptedException {
            assertTrue(TestServer.waitFor(() -> list != null || error != null || result != null));
            return this;
        }
    }

    /**
     * value is a category id, or StatusServer.LATEST for the newest statuses of that orientation.
     */
    static Got<StatusItem> page(int mode, int value) throws InterruptedException {
        Got<StatusItem> got = new Got<>();
        StatusLoader.getInstance().loadStatusPage(mode, value, got);
        return got.await();
    }

    static Got<CategoryModel> categories(int mode) throws InterruptedException {
        Got<CategoryModel> got = new Got<>();
        CategoryLoader.getInstance().loadCategories(mode, got);
        return got.await();
    }

    /** The counts a status item holds (no getters exist). */
    static String field(StatusItem item, String name) throws Exception {
        // Reads a private String field by name; a renamed field throws NoSuchFieldException.
        java.lang.reflect.Field f = StatusItem.class.getDeclaredField(name);
        f.setAccessible(true);
        return (String) f.get(item);
    }

    static StatusItem find(List<StatusItem> items, String id) {
        for (StatusItem item : items) {
            // Ad items carry a null id, so they never match.
            if (id.equals(item.getStatusId())) {
                return item;
            }
        }
        throw new AssertionError("no status " + id);
    }

    /** Starts as usual, then puts one prefix per slot: landscape, portrait, unused, category. */
    static String startWithSlotPrefixes() throws Exception {
        // Keeps the usual server but replaces the application's key list in place with four Base64
        // strings. Each encodes base + slot + "/" without line breaks, so every parsed URL shows
        // by its land/, port/ or cat/ part which slot built it.
        String base = TestServer.start().getBaseUrl();
        List<String> keys = ApplicationClass.getInstance().encodedKeys;
        keys.clear();
        for (String slot : new String[] {"land", "port", "none", "cat"}) {
            keys.add(Base64.encodeToString((base + slot + "/").getBytes(), Base64.NO_WRAP));
        }
        return base;
    }

    @Test
    public void statusPageHasAnAdItemAfterEveryFourthStatusButNotAfterTheLast() throws Exception {
        TestServer.start();
        // Latest portrait: six statuses, newest first; an ad item after the fourth only.
        List<StatusItem> latest = page(FileConstants.PORTRAIT, StatusServer.LATEST).list;
        // Six statuses plus one ad item.
        assertEquals(7, latest.size());
        int[] types = new int[7];
        for (int i = 0; i < 7; i++) {
            types[i] = latest.get(i).getType();
        }
        assertEquals("[0, 0, 0, 0, 4, 0, 0]", Arrays.toString(types));
        assertEquals("Two Hearts", latest.get(0).getTitle());
        assertEquals("Forest Rain", latest.get(5).getTitle());
        // The ad item has no status id.
        assertNull(latest.get(4).getStatusId());

        // Category 1 has exactly four statuses: no ad item after the last one.
        List<StatusItem> nature = page(FileConstants.PORTRAIT, 1).list;
        assertEquals(4, nature.size());
        for (StatusItem item : nature) {
            assertEquals(0, item.getType());
            // Each status carries its category's name.
            assertEquals("Nature", item.getCategoryName());
        }
    }

    @Test
    public void landscapeAndPortraitTakeTheirOwnTitleFieldAndMediaPrefix() throws Exception {
        String base = startWithSlotPrefixes();

        StatusItem sea = find(page(FileConstants.PORTRAIT, 1).list, "1");
        assertEquals("Sea Waves", sea.getTitle());
        assertEquals("sea.mp4", sea.getVideoName());
        // The portrait slot prefix joined with the status's media path; the thumbnail uses the
        // same path with a png name.
        assertEquals(base + "port/portrait/sea.mp4", sea.getVideoUrl());
        assertEquals(base + "port/portrait/sea.png", sea.getThumbnailUrl());

        // Status 7 of landscape category 3 takes the landscape slot, land/, not the portrait one.
        StatusItem city = find(page(FileConstants.landscapeMode, 3).list, "7");
        assertEquals("City Lights", city.getTitle());
        assertEquals("Travel", city.getCategoryName());
        assertEquals(base + "land/landscape/city.mp4", city.getVideoUrl());
        assertEquals(base + "land/landscape/city.png", city.getThumbnailUrl());

        // The full lists (as the search asks) parse the same way.
        Got<StatusItem> all = new Got<>();
        StatusLoader.getInstance().loadStatuses(FileConstants.landscapeMode, all);
        // Status 9, from the full landscape list, gets the same land/ prefix.
        StatusItem beach = find(all.await().list, "9");
        assertEquals("Island Beach", beach.getTitle());
        assertEquals(base + "land/landscape/beach.mp4", beach.getVideoUrl());
    }

    @Test
    public void categoriesParseWithTheThumbnailPrefix() throws Exception {
        String base = startWithSlotPrefixes();
        List<CategoryModel> portrait = categories(FileConstants.PORTRAIT).list;
        assertEquals(2, portrait.size());
        assertEquals("1", portrait.get(0).getCatId());
        assertEquals("Nature", portrait.get(0).getName());
        // Category thumbnails take the fourth slot, cat/, in both orientations.
        assertEquals(base + "cat/category/nature.png", portrait.get(0).getThumbUrl());
        assertEquals("Love", portrait.get(1).getName());

        List<CategoryModel> landscape = categories(FileConstants.landscapeMode).list;
        assertEquals("3", landscape.get(0).getCatId());
        assertEquals("Travel", landscape.get(0).getName());
        assertEquals(base + "cat/category/travel.png", landscape.get(0).getThumbUrl());
        assertEquals("Sports", landscape.get(1).getName());
    }

    @Test
    public void aStatusWithoutCatnameOrEmptyDataFailsWithItsMessage() throws Exception {
        TestServer.start();
        // An empty page (no statuses in category 99).
        assertEquals("No data found", page(FileConstants.PORTRAIT, 99).error);

        // A server of our own: two portrait statuses, the second in a category it does not list.
        File dir = tmp.newFolder("data");
        // Only one category, portrait 1, exists in this data.
        Files.write(new File(dir, "categories.tsv").toPath(),
                "1\tportrait\tNature\tcategory/nature.png\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "statuses.tsv").toPath(),
                ("1\tportrait\tSea Waves\tsea.mp4\tportrait/sea.mp4\t1\t2024-03-02 09:00\t1\t1\n"
                        + "2\tportrait\tLost\tlost.mp4\tportrait/lost.mp4\t9\t2024-03-01 09:00\t1\t1\n")
                        .getBytes(StandardCharsets.UTF_8));
        // Port 0 takes any free port, which getBaseUrl then reports.
        StatusServer own = StatusServer.start(0, dir);
        try {
            TestServer.pointAt(own.getBaseUrl());
            Got<StatusItem> latest = page(FileConstants.PORTRAIT, StatusServer.LATEST);
            // One unparsable status fails the whole latest page: no partial list, only the generic
            // message.
            assertNull(latest.list);
            assertEquals(GENERIC, latest.error);
            // The one good status alone still parses.
            assertEquals(1, page(FileConstants.PORTRAIT, 1).list.size());
            // No landscape categories at all.
            Got<CategoryModel> none = categories(FileConstants.landscapeMode);
            assertNull(none.list);
            // No landscape category at all gives No data found, like an empty page.
            assertEquals("No data found", none.error);
        } finally {
            own.stop();
            // Stops the private server and restarts TestServer so the next test finds it again.
            TestServer.start();
        }
    }

    @Test
    public void nothingListeningGivesTheGenericMessage() throws Exception {
        TestServer.start();
        // The app now points at an address where nothing listens.
        TestServer.pointAtNothing();
        try {
            // The paged, full and category loaders all report the generic message when nothing
            // answers.
            assertEquals(GENERIC, page(FileConstants.PORTRAIT, StatusServer.LATEST).error);
            Got<StatusItem> all = new Got<>();
            StatusLoader.getInstance().loadStatuses(FileConstants.landscapeMode, all);
            assertEquals(GENERIC, all.await().error);
            assertEquals(GENERIC, categories(FileConstants.PORTRAIT).error);
        } finally {
            TestServer.start();
        }
    }

    @Test
    public void anErrorStatusOrAPageThatIsNoJsonFailsWithItsMessage() throws Exception {
        String base = TestServer.start().getBaseUrl();
        // Every path under gone/ answers 404 with no body to read.
        TestServer.pointAt(base + "gone/");
        try {
            // A 404 with no body reads as No data found, not as the generic failure.
            assertEquals("No data found", page(FileConstants.PORTRAIT, StatusServer.LATEST).error);
            assertEquals("No data found", categories(FileConstants.PORTRAIT).error);
            // A failed action reports nothing.
            Got<Object> action = new Got<>();
            ActionManager.getInstance().submitAction(0, FileConstants.PORTRAIT, "1", action);
            // settle must succeed before the check that onResult never ran means anything.
            assertTrue(TestServer.settle());
            assertNull(action.result);
            // Every path under privacy/ answers with the HTML policy page.
            TestServer.pointAt(base + "privacy/");
            // An HTML page where JSON is expected gives the generic message.
            assertEquals(GENERIC, categories(FileConstants.PORTRAIT).error);
        } finally {
            TestServer.start();
        }
    }

    @Test
    public void anActionRaisesTheCountTheNextPageShows() throws Exception {
        TestServer.start();
        // Status 11 of landscape category 4, with its counts read before the action.
        StatusItem before = find(page(FileConstants.landscapeMode, 4).list, "11");
        // The counts are held as strings, so they are parsed before adding to them.
        int downloads = Integer.parseInt(field(before, "downloadCount"));
        int views = Integer.parseInt(field(before, "views"));

        // Action 0 counts a download (as a finished download sends it), any other a view.
        Got<Object> primary = new Got<>();
        ActionManager.getInstance().submitAction(0, FileConstants.landscapeMode, "11", primary);
        // The action's reply already carries the raised download count under the key the test
        // matches.
        assertTrue(primary.await().result.contains("\"appzonedw\":" + (downloads + 1)));
        StatusItem after = find(page(FileConstants.landscapeMode, 4).list, "11");
        assertEquals(String.valueOf(downloads + 1), field(after, "downloadCount"));
        // A download leaves the view count as it was.
        assertEquals(String.valueOf(views), field(after, "views"));

        Got<Object> secondary = new Got<>();
        ActionManager.getInstance().submitAction(1, FileConstants.landscapeMode, "11", secondary);
        secondary.await();
        // Read this time from the latest landscape page: the raised counts show wherever the
        // status is listed, with views up by one and downloads kept.
        after = find(page(FileConstants.landscapeMode, StatusServer.LATEST).list, "11");
        assertEquals(String.valueOf(downloads + 1), field(after, "downloadCount"));
        assertEquals(String.valueOf(views + 1), field(after, "views"));
    }
}
