/*
 * Vertical list of full-screen video players opened from a list screen. The extras supply the
 * videos, start position, display mode and paging values. Scroll and attach listeners drive
 * autoplay of the most visible item, and a bottom sheet sends a report about the video through the
 * API. fetchListener observes download progress on the app's shared Fetch client between onResume
 * and onPause. Playback starts through schedulePlayback, which posts a runnable 100 ms later;
 * playTargetVideo removes any pending one first so only the latest request plays. onCreate must
 * call initViews before readIntentExtras, because the latter notifies and scrolls the adapter and
 * list the former builds.
 */
package photo.video.fullscreenstatus;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import photo.video.fullscreenstatus.api.ApiClient;
import photo.video.fullscreenstatus.api.ReportService;
import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.utils.FileConstants;
import photo.video.fullscreenstatus.utils.PrefsManager;
import photo.video.fullscreenstatus.utils.ScreenUtils;
import photo.video.fullscreenstatus.utils.VideoActionListener;

public class FullScreenVideoActivity extends InterstitialActivity implements VideoActionListener {

    /**
     * Same value as ApplicationClass.listGroupId; onResume reads the ApplicationClass field.
     */
    private static final int listGroupId = "listGroup".hashCode();

    /**
     * A single instance, so removeListener in onPause detaches the same object that onResume
     * added.
     */
    private final com.tonyodev.fetch2.FetchListener fetchListener = new DownloadProgressListener(this);


    /**
     * Last runnable posted by schedulePlayback, kept together with handler so playTargetVideo can
     * remove it before posting another.
     */
    Runnable pendingPlayRunnable = null;

    private ConstraintLayout tipLayout;
    private ImageView tipImage;

    private TextView errorText;
    private Button sendReportButton;

    TextView titleText;
    BottomSheetBehavior<ConstraintLayout> reportSheet;
    private ConstraintLayout errorLayout;
    EditText reportMessage;
    RadioGroup reportOptions;


    private RecyclerView videoList;

    Toolbar toolbar;


    VideoListAdapter2 videoAdapter;
    ArrayList<StatusItem> videos = new ArrayList<>();
    Handler handler = null;

    /**
     * -1 until readIntentExtras. When it is 9, threshold and page are not read from the extras and
     * keep their defaults of 0 and 1.
     */
    private int fromPopular = -1;


    private int threshold, page = 1;

    /**
     * When true, autoPlayVisibleVideo does nothing; no code in this class sets it.
     */
    private boolean suppressAutoPlay = false;
    private boolean paused = false;
    private String searchValue = "";
    int startPosition = 0;
    /**
     * Id of the checked report option. Ids start at 1, matching the RadioButton ids created in
     * initViews.
     */
    int checkedReportIndex = 0;

    int videoIdentifier = 0;


    /**
     * The toolbar gets top padding equal to the status bar height, because onCreate lays the
     * content out under the status bar on API 21 and up.
     */
    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        int statusBarHeight = ScreenUtils.getInstance().getStatusBarHeight(this);
        ScreenUtils.getInstance().setupToolbar(this, toolbar, 0, ScreenUtils.getInstance().toPadding(statusBarHeight), 0, 0);

        toolbar.bringToFront();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        videoList = (RecyclerView) findViewById(R.id.recyclerVideos);
        // At this point fromPopular is still -1 and videos is empty, since readIntentExtras runs
        // later. That is why readIntentExtras calls setDisplayMode and notifyDataSetChanged
        // afterwards.
        videoAdapter = new VideoListAdapter2(this, videos, videoIdentifier, this, fromPopular, videoList);

        videoList.setLayoutManager(new LinearLayoutManager(this));
        videoList.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        videoList.setAdapter(videoAdapter);

        tipImage = (ImageView) findViewById(R.id.imgTip);
        errorLayout = (ConstraintLayout) findViewById(R.id.clError);
        errorLayout.setVisibility(View.GONE);
        tipLayout = (ConstraintLayout) findViewById(R.id.clTip);

        titleText = (TextView) findViewById(R.id.txtTitle);

        errorText = (TextView) findViewById(R.id.txtError);

        sendReportButton = (Button) findViewById(R.id.btnSendReport);

        reportMessage = (EditText) findViewById(R.id.edtMessageReport);
        reportOptions = (RadioGroup) findViewById(R.id.radioGroupReport);


        ArrayList<String> mArrayType = new ArrayList<>();
        Collections.addAll(mArrayType, getResources().getStringArray(R.array.reportArr));


        // One radio button per entry of reportArr, with ids 1 to n so sendReport can map an id
        // back by subtracting 1. For example, the third entry gets id 3, and sendReport(3, ...)
        // reads index 2.
        for (int i = 0; i < mArrayType.size(); i++) {

            // 17 dp converted to pixels with the system density. For example, density 2.0 gives 34
            // px of padding at top and bottom.
            int paddingDp = (int) (17.0f * Resources.getSystem().getDisplayMetrics().density);

            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(i + 1);
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));

            radioButton.setText(mArrayType.get(i).toString());
            radioButton.setPadding(0, paddingDp, 0, paddingDp);
            radioButton.setTextColor(Color.parseColor("#000000"));

            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_enabled}, // disabled
                    new int[]{android.R.attr.state_enabled} // enabled
            };

            // Both states map to the same colour, so the button tint is the same whether the
            // button is enabled or not.
            ColorStateList myColorStateList = new ColorStateList(states, new int[]{
                    Color.parseColor("#007AFF"),
                    Color.parseColor("#007AFF")
            });


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                radioButton.setButtonTintList(myColorStateList);
            }


            radioButton.setTextColor(Color.parseColor("#787878"));
            radioButton.setHighlightColor(Color.parseColor("#000000"));

            // The first option starts checked, and checkedReportIndex = 1 matches its id.
            if (i == 0) {
                checkedReportIndex = i + 1;
                radioButton.setChecked(true);
            }
            reportOptions.addView(radioButton);
        }


        // The sheet starts hidden. The report menu item expands it and onBackPressed hides it
        // again.
        reportSheet = BottomSheetBehavior.from(findViewById(R.id.clReportDialog));
        reportSheet.setHideable(true);
        reportSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        reportSheet.setBottomSheetCallback(new SheetStateListener(this));

    }

    /**
     * Replaces the video list with the extras' array, refreshes the adapter, and scrolls to
     * startPosition. extra_vide_array must be present, because addAll(null) throws
     * NullPointerException.
     */
    private void readIntentExtras() {


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startPosition = bundle.getInt("extra_pos", 0);
            fromPopular = bundle.getInt("extra_is_from_popular");
            videos.clear();
            videos.addAll((ArrayList<StatusItem>) bundle.get("extra_vide_array"));
            if (bundle.containsKey("extra_search_value"))
                searchValue = bundle.getString("extra_search_value");

            // A value of 9 skips reading threshold and page, so both keep their field defaults.
            if (fromPopular != 9) {
                threshold = bundle.getInt("EXTRA_THRESHOL");
                page = bundle.getInt("EXTRA_PAGE");
            }

            videoAdapter.notifyDataSetChanged();

            // Position 0 needs no scroll, since a freshly filled list is already at the top.
            if (startPosition != 0) {
                videoList.scrollToPosition(startPosition);
            }

            videoAdapter.setDisplayMode(fromPopular);

        }
    }

    /**
     * devName is the 1-based radio id, so devName - 1 indexes reportArr; 0 or a value above the
     * array length throws. The type, message, email and videoIdentifier are sent asynchronously,
     * and the response goes to ReportCallback.
     */
    public void sendReport(int devName, String message, String email) {

        ArrayList<String> mArrayType = new ArrayList<>();
        Collections.addAll(mArrayType, getResources().getStringArray(R.array.reportArr));
        String type = mArrayType.get(devName - 1).toString();
        ApiClient.getInstance().getRetrofit().create(ReportService.class).reportVideo(type, message, email, videoIdentifier)
                .enqueue(new ReportCallback(this));
    }


    /// video play logic - starts

    public void schedulePlayback(final cn.jzvd.Jzvd player) {
        handler = new Handler();
        pendingPlayRunnable = new PlaybackProgressRunnable(this, player);
        handler.postDelayed(pendingPlayRunnable, 100);
    }

    /**
     * For each visible position, measures how much of the item lies inside the list's on-screen
     * rect as a percent of its height, capped at 100. It then starts the player of the item with
     * the highest value. It returns early and starts nothing if any visible position has no view.
     */
    public void autoPlayVisibleVideo() {

        if (!suppressAutoPlay) {
            int autoVisibleItem = 0;

            int maxRange = 0;

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) videoList.getLayoutManager();
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition(), lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            // Top view of list
            Rect listViewRect = new Rect();
            videoList.getGlobalVisibleRect(listViewRect);

            Map<Integer, Integer> visibleRange = new HashMap<>();

            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {

                // find out view of individual item view
                Rect viewRect = new Rect();
                View view = linearLayoutManager.findViewByPosition(i);
                if (view == null) {
                    return;
                }
                view.getGlobalVisibleRect(viewRect);

                // check view visible range.
                int visiblePercentage = (viewRect.bottom >= listViewRect.bottom) ? (listViewRect.bottom - viewRect.top) * 100 / linearLayoutManager.findViewByPosition(i).getHeight() : (viewRect.bottom - listViewRect.top) * 100 / linearLayoutManager.findViewByPosition(i).getHeight();

                // check which item have maximum visible rect
                if (visiblePercentage > 100) {
                    visiblePercentage = 100;
                }
                visibleRange.put(i, visiblePercentage);

            }

            if (visibleRange.size() > 0) {

                maxRange = Collections.max(visibleRange.values());

                // If several positions share the maximum, the one visited last in the HashMap's
                // iteration wins.
                for (Map.Entry<Integer, Integer> entry : visibleRange.entrySet()) {

                    if (entry.getValue() == maxRange) {
                        System.out.println(entry.getKey());
                        autoVisibleItem = entry.getKey();
                    }
                }


                View view = videoList.findViewHolderForAdapterPosition(autoVisibleItem).itemView;


                if (view != null) {
                    JzvdStd player = (JzvdStd) view.findViewById(R.id.videoPlayer);

                    if (player != null) {
                        player.startVideo();
                        // The toolbar is made visible whenever a player is started here.
                        toolbar.setVisibility(View.VISIBLE);
                    }
                }

            }

        }
    }

    /**
     * Plays the item at FileConstants.currentPosition if its view holder is bound, and does
     * nothing when that position is not laid out. A pending scheduled start is removed first, so
     * only this one fires, 100 ms later.
     */
    public void playTargetVideo() {

        RecyclerView.ViewHolder holder = videoList.findViewHolderForAdapterPosition(FileConstants.currentPosition);
        View view = holder == null ? null : holder.itemView;


        if (view != null) {

            cn.jzvd.Jzvd player = (cn.jzvd.Jzvd) view.findViewById(R.id.videoPlayer);

            if (handler != null && pendingPlayRunnable != null) {
                handler.removeCallbacks(pendingPlayRunnable);
                handler = null;
                pendingPlayRunnable = null;
            }

            schedulePlayback(player);

        }
    }

    /// video play logic - ends


    //// tip logic - starts

    public void showTip() {

        // Slides the tip layout up and fades the tip image in parallel. After 1500 ms it runs
        // PlayerStartupRunnable.
        animateTipOut();
        fadeOutTip();

        new Handler().postDelayed(new PlayerStartupRunnable(this), 1500);

    }


    public void animateTipOut() {
        tipImage.setVisibility(View.VISIBLE);

        // Moves the layout 300 px up over 1 s. fillAfter keeps it at the end position once the
        // animation finishes.
        TranslateAnimation anim = new TranslateAnimation(0f, 0f, 0f, -300f);
        anim.setDuration(1000);
        anim.setRepeatCount(0);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setFillAfter(true);

        anim.setAnimationListener(new TipAnimationListener(this));

        tipLayout.startAnimation(anim);

        // The tip is recorded as shown when the animation starts, not when it ends, so it counts
        // even if the screen closes partway through.
        PrefsManager.getInstance().putBoolean(PrefsManager.getInstance().IS_TIP_SHOWN, true);
        PrefsManager.getInstance().commit();
    }

    public void fadeOutTip() {
        // The 700 ms fade ends before the 1000 ms slide.
        ScreenUtils.fadeOut(tipImage, 700L);
    }

    //// tip logic - ends


    @Override
    public void onBackPressed() {
        // Hidden is the state the sheet is given in initViews and after a report. Back leaves the
        // screen only once the sheet is in that state.
        if (reportSheet.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            reportSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();

            try {
                // Players are released after super.onBackPressed, so playback stops as the screen
                // finishes. Errors are printed only.
                cn.jzvd.Jzvd.releaseAllVideos();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 21 and up, content is drawn under a transparent status bar, which is why
        // initViews pads the toolbar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }


        setContentView(R.layout.activity_full_screen_video);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read before initViews, because the adapter takes videoIdentifier when it is
            // constructed.
            videoIdentifier = bundle.getInt("extra_video_indentifyer");
        }


        initViews();

        readIntentExtras();

        videoList.addOnScrollListener(new PlayerPageScrollListener(this));

        videoList.addOnChildAttachStateChangeListener(new PlayerAttachStateListener(this));


        sendReportButton.setOnClickListener(new ReportSubmitListener(this));

        try {
            // Gets the shared Fetch client for the stored configuration and writes it back to
            // ApplicationClass. If this throws, the previous client is kept.
            ApplicationClass.getInstance().fetch = com.tonyodev.fetch2.Fetch.Impl.getInstance(ApplicationClass.getInstance().fetchConfiguration);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.video_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.menu_report:
                // The report item expands the bottom sheet that initViews left hidden.
                reportSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;


            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


    @Override
    public void onPause() {
        super.onPause();

        try {
            // Both calls share one try, so if removeListener throws, releaseAllVideos is skipped.
            ApplicationClass.getInstance().fetch.removeListener(fetchListener);
            cn.jzvd.Jzvd.releaseAllVideos();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        // Asks for the list group's downloads with DownloadListCallback and, in the same chain,
        // adds fetchListener, which onPause removes again.
        ApplicationClass.getInstance().fetch.getDownloadsInGroup(ApplicationClass.listGroupId, new DownloadListCallback(this)).addListener(fetchListener);
    }
}
