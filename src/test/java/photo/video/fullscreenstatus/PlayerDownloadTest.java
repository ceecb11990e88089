/*
 * Robolectric tests for the full-screen player activity, driven by statuses that StatusLoader
 * loads from the test server. The instance fields hold the current controller, activity and
 * recyclerVideos list. open replaces all three and tears down any earlier player first, and
 * scrollTo and row act on whichever player is current. Every wait goes through await, which moves
 * the clock and idles the main looper on each poll. Downloads run through the application's fetch
 * instance, and the tests compare the saved file's bytes with the server's media folder. They also
 * check the server's per-status download count, the tips, the row menu, the failure and limit
 * toasts, and how unfinished downloads reappear in a new player.
 */
package photo.video.fullscreenstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.Jzvd;
import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.network.StatusCallback;
import photo.video.fullscreenstatus.network.StatusLoader;
import photo.video.fullscreenstatus.utils.FileConstants;
import photo.video.fullscreenstatus.utils.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class PlayerDownloadTest {
    /**
     * Null until the first open; each later open pauses, stops and destroys the previous player
     * before building a new one.
     */
    private ActivityController<FullScreenVideoActivity> controller;
    private FullScreenVideoActivity activity;
    private RecyclerView list;

    /**
     * Runs the main looper until the condition holds. The clock moves on 70 ms before each run, so
     * delayed tasks run a little late, as on a device (the swipe tip's 500-600 ms check needs that).
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // TestServer.waitFor repeats the step and returns false if the condition never holds,
        // which fails the assert.
        assertTrue(TestServer.waitFor(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(70));
            shadowOf(Looper.getMainLooper()).idle();
            return condition.getAsBoolean();
        }));
    }

    /** The statuses of one orientation (0 portrait, 1 landscape), loaded from the server. */
    private static ArrayList<StatusItem> load(int mode) throws Exception {
        // Starting the server is part of every load, so load can be called again in the middle of
        // a test, as the last test does for its second player.
        TestServer.start();
        // Wrapped in a list so the callback can pass the loaded array out; only the first delivery
        // is returned.
        final List<ArrayList<StatusItem>> out = new ArrayList<>();
        StatusLoader.getInstance().loadStatuses(mode, new StatusCallback<StatusItem>() {
            public void onLoaded(ArrayList<StatusItem> items) {
                out.add(items);
            }

            public void onError(String message) {
                // Any load error fails the test with the loader's message.
                throw new AssertionError(message);
            }
        });
        await(() -> !out.isEmpty());
        return out.get(0);
    }

    /** Leaves the player on screen, if any, and starts one on the list. */
    private void open(ArrayList<StatusItem> items, int identifier) {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The extras carry the items, start position 0, extra_is_from_popular set to 101 and the
        // orientation identifier; the key spellings must match what the activity reads.
        Intent intent = new Intent(ApplicationClass.getInstance(), FullScreenVideoActivity.class)
                .putExtra("extra_vide_array", items).putExtra("extra_pos", 0)
                .putExtra("extra_is_from_popular", 101).putExtra("extra_video_indentifyer", identifier);
        controller = Robolectric.buildActivity(FullScreenVideoActivity.class, intent).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.recyclerVideos);
        // One idle lets the list lay out and bind its first row before callers look rows up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void scrollTo(int position) throws InterruptedException {
        list.scrollToPosition(position);
        // Waits on the static FileConstants.currentPosition, so a scroll only counts as done once
        // the player has moved its current position to the new row.
        await(() -> FileConstants.currentPosition == position);
    }

    private VideoViewHolder3 row(int position) {
        // Returns null when the row at that position is not bound, as for row 1 before any scroll.
        return (VideoViewHolder3) list.findViewHolderForAdapterPosition(position);
    }

    private static List<com.tonyodev.fetch2.Download> downloads() throws InterruptedException {
        final List<List<com.tonyodev.fetch2.Download>> out = new ArrayList<>();
        // getDownloads answers through a callback; the method reference stores the list and await
        // polls until it arrives.
        ApplicationClass.getInstance().fetch.getDownloads(out::add);
        await(() -> !out.isEmpty());
        return out.get(0);
    }

    private static File saved(StatusItem item, String folder) {
        // The path is FullScreenStatus under external storage, then the folder (empty for
        // portrait, Landscape/ for landscape), then the video name with every .mp4 removed,
        // _VIDEO_, the title and .mp4; a portrait video a.mp4 titled T gives
        // FullScreenStatus/a_VIDEO_T.mp4.
        return new File(Environment.getExternalStorageDirectory(), "FullScreenStatus/" + folder
                + item.getVideoName().replace(".mp4", "") + "_VIDEO_" + item.getTitle() + ".mp4");
    }

    /** The status's download count in the server's page for its orientation. */
    private static int serverDownloads(String orientation, String statusId) {
        // A separate OkHttp call reads statuses/<orientation> straight from the server, so the
        // count reflects the server and not the list the app already holds.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(TestServer.server.getBaseUrl() + "statuses/" + orientation).build()).execute()) {
            JSONArray data = new JSONObject(response.body().string()).getJSONArray("data");
            int i = 0;
            // Scans data for the matching statusid; with no match, getJSONObject runs past the end
            // and the catch turns that, like any network or parse error, into an AssertionError.
            while (!data.getJSONObject(i).getString("statusid").equals(statusId)) {
                i++;
            }
            // The appzonedw field is read as the download count.
            return data.getJSONObject(i).getInt("appzonedw");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] media(String path) throws Exception {
        // A path relative to the working directory; these are the bytes a completed download must
        // equal.
        return Files.readAllBytes(new File("stubs/server/data/media/" + path).toPath());
    }

    private static boolean toast(int message) {
        // Only the most recent toast is compared with the string resource, so an earlier matching
        // toast does not count.
        return ApplicationClass.getInstance().getString(message).equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerShowsTheListPlaysTheRowInViewAndShowsTheFirstPlayTipOnce() throws Exception {
        ArrayList<StatusItem> items = load(0);
        open(items, 0);
        assertEquals(7, list.getChildCount());
        // Only the row in view is bound; playing a row that is not bound yet does nothing.
        assertNull(list.findViewHolderForAdapterPosition(1));
        // currentPosition is set to 1 and back to 0 around the call, so playTargetVideo is tried
        // on an unbound row and the state then matches the row in view again.
        FileConstants.currentPosition = 1;
        activity.playTargetVideo();
        FileConstants.currentPosition = 0;
        assertEquals(items.get(0).getTitle(), activity.titleText.getText().toString());
        // Identity check: the player of the bound row 0 must be Jzvd's current player.
        assertTrue(Jzvd.CURRENT_JZVD == row(0).player);
        assertEquals(items.get(0).getVideoUrl(), Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl());
        // The swipe tip slides out once the first row has played for half a second.
        PrefsManager prefs = PrefsManager.getInstance();
        // Done once the tip's shown flag is stored and clTip is gone again.
        await(() -> prefs.isShown(prefs.tipKey) && activity.findViewById(R.id.clTip).getVisibility() == View.GONE);

        scrollTo(1);
        assertEquals(items.get(1).getTitle(), activity.titleText.getText().toString());
        assertTrue(Jzvd.CURRENT_JZVD == row(1).player);
        // After the scroll, row 0's position reads 0, so the old row is not left part-way through.
        assertEquals(0, row(0).player.getCurrentPositionWhenPlaying());
        list.scrollToPosition(4);
        // Position 4 holds an ad row: the title reads Ad, its holder is an AdViewHolder3, and the
        // toolbar stays visible.
        await(() -> "Ad".equals(activity.titleText.getText().toString()));
        assertTrue(list.findViewHolderForAdapterPosition(4) instanceof AdViewHolder3);
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        assertEquals(4, FileConstants.currentPosition);

        // Once seen, the swipe tip stays away in a later player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        open(items, 0);
        // Waiting for more than a second of play passes the half-second point at which the tip
        // would slide out, so an invisible imgTip shows it was skipped.
        await(() -> row(0).player.getCurrentPositionWhenPlaying() > 1000);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imgTip).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void downloadRunsEndToEndIntoThePortraitFolder() throws Exception {
        ArrayList<StatusItem> items = load(0);
        StatusItem item = items.get(1);
        // Read before the download, so the end of the test can wait for exactly one more count on
        // the server.
        int before = serverDownloads("portrait", item.getStatusId());
        final List<Intent> broadcasts = new ArrayList<>();
        // Collects the saved-list refresh broadcasts; a completed download must send exactly one.
        android.support.v4.content.LocalBroadcastManager.getInstance(ApplicationClass.getInstance()).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("brodcast_refrash_saved_list"));
        open(items, 0);
        // The first time, one tap-target tip points at the download button of the row in view; a
        // tap closes it.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The tip arrives as a second child of the decor view; the extra three seconds let it
        // settle before its placement is checked.
        await(() -> decor.getChildCount() > 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, decor.getChildCount());
        MainScreenTest.assertPlaced(decor.getChildAt(1), row(0).downloadButton);
        decor.getChildAt(1).performClick();
        assertEquals(1, decor.getChildCount());
        assertTrue(PrefsManager.getInstance().getBoolean("is_tip"));
        // Makes row 1 the row in view before its download button is pressed.
        scrollTo(1);

        row(1).downloadButton.performClick();
        await(() -> "Download completed".equals(ShadowToast.getTextOfLatestToast()));
        File file = saved(item, "");
        assertArrayEquals(media("portrait/" + item.getVideoName()), Files.readAllBytes(file.toPath()));
        // On completion, the activity must have started a VIEW intent for the saved file's URI.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(file), view.getData());
        assertEquals(1, broadcasts.size());
        // The row's button now shows the downloaded-share drawable, identified by the resource it
        // was created from.
        assertEquals(R.drawable.ic_share_downloaded, shadowOf(row(1).downloadButton.getDrawable()).getCreatedFromResId());
        // Polled, because the server's count is not required to rise before the completion toast.
        await(() -> serverDownloads("portrait", item.getStatusId()) == before + 1);
    }

    @Test
    public void landscapeDownloadGoesToItsSubfolderAndTheRowMenuOpensSharesAndDeletes() throws Exception {
        ArrayList<StatusItem> items = load(1);
        StatusItem item = items.get(0);
        open(items, 1);
        VideoViewHolder3 row = row(0);
        row.downloadButton.performClick();
        await(() -> "Download completed".equals(ShadowToast.getTextOfLatestToast()));
        // Landscape items are saved in the Landscape/ subfolder.
        File file = saved(item, "Landscape/");
        assertArrayEquals(media("landscape/" + item.getVideoName()), Files.readAllBytes(file.toPath()));
        // The VIEW intent from completion is taken off the queue, so later getNextStartedActivity
        // calls return the menu's intents.
        shadowOf(activity).getNextStartedActivity();

        // The menu is out after the download; the overlay closes it, the download button opens it.
        await(() -> row.menuExpanded);
        row.menuOverlay.performClick();
        await(() -> row.deleteButton.getVisibility() == View.INVISIBLE && row.menuOverlay.getVisibility() == View.GONE);
        row.downloadButton.performClick();
        await(() -> row.menuExpanded && row.deleteButton.getVisibility() == View.VISIBLE);
        row.openButton.performClick();
        assertEquals(Uri.fromFile(file), shadowOf(activity).getNextStartedActivity().getData());
        row.shareButton.performClick();
        // Share wraps its SEND intent in a chooser, so the inner intent is read from EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));
        row.cancelButton.performClick();
        await(() -> !row.menuExpanded && row.shareButton.getVisibility() == View.INVISIBLE);

        row.downloadButton.performClick();
        await(() -> row.menuExpanded);
        row.deleteButton.performClick();
        // Delete sets the button back to the download drawable, removes the file, clears
        // item.download and leaves no entry in fetch.
        await(() -> R.drawable.ic_download_fab == shadowOf(row.downloadButton.getDrawable()).getCreatedFromResId());
        assertFalse(file.exists());
        assertNull(item.download);
        assertTrue(downloads().isEmpty());
    }

    @Test
    public void failedDownloadIsRemovedAndAtMostTwoRunUntilStopped() throws Exception {
        // Answers with part of a body and then nothing more, so its downloads stay unfinished.
        ServerSocket stall = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // A copy-on-write list, because the accept thread adds sockets while the test thread later
        // walks the list to close them.
        final List<Socket> sockets = new java.util.concurrent.CopyOnWriteArrayList<>();
        new Thread(() -> {
            try {
                while (true) {
                    sockets.add(stall.accept());
                    // Each connection is promised 1000 bytes but sent only 7, and the socket stays
                    // open, so the client keeps waiting and the download never finishes.
                    sockets.get(sockets.size() - 1).getOutputStream()
                            .write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\npartial".getBytes());
                }
            } catch (Exception e) {
                // closed at the end
            }
        }).start();
        ArrayList<StatusItem> items = load(0);
        // Rows 0 and 1 point at the stalling socket, row 2 at a media path that must fail, and row
        // 3 keeps its server URL.
        items.get(0).setVideoUrl("http://127.0.0.1:" + stall.getLocalPort() + "/a.mp4");
        items.get(1).setVideoUrl("http://127.0.0.1:" + stall.getLocalPort() + "/b.mp4");
        items.get(2).setVideoUrl(TestServer.server.getBaseUrl() + "media/portrait/missing.mp4");
        open(items, 0);

        scrollTo(2);
        row(2).downloadButton.performClick();
        // A failed download shows the failure toast, is removed from fetch and leaves no file
        // behind.
        await(() -> toast(R.string.message_download_failed));
        assertTrue(downloads().isEmpty());
        assertFalse(saved(items.get(2), "").exists());

        scrollTo(0);
        row(0).downloadButton.performClick();
        // The stalled downloads' files exist once data starts arriving, so their presence marks
        // the downloads as running, not as complete.
        await(() -> saved(items.get(0), "").exists());
        scrollTo(1);
        row(1).downloadButton.performClick();
        await(() -> saved(items.get(1), "").exists() && row(1).stopDownloadButton.getVisibility() == View.VISIBLE);
        scrollTo(3);
        row(3).downloadButton.performClick();
        // With two downloads running, a third is refused with the limit toast and fetch still
        // holds two.
        await(() -> toast(R.string.message_download_limit));
        assertEquals(2, downloads().size());

        // A new player lists the unfinished downloads into their rows; their stop buttons end them.
        open(load(0), 0);
        await(() -> row(0).stopDownloadButton.getVisibility() == View.VISIBLE);
        row(0).stopDownloadButton.performClick();
        scrollTo(1);
        await(() -> row(1).stopDownloadButton.getVisibility() == View.VISIBLE);
        row(1).stopDownloadButton.performClick();
        await(() -> row(1).stopDownloadButton.getVisibility() == View.GONE);
        assertTrue(downloads().isEmpty());
        // Stopping removes both downloads from fetch and deletes their partial files.
        assertFalse(saved(items.get(0), "").exists() || saved(items.get(1), "").exists());
        // Closing the server socket makes accept throw, which ends the accept thread; the accepted
        // sockets are then closed one by one.
        stall.close();
        for (Socket socket : sockets) {
            socket.close();
        }
    }
}
