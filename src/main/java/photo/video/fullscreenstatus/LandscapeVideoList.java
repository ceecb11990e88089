/*
 * Single-column list of status videos for one search value. It follows the same steps as the grid
 * screen: read the extras, build the views, load the first page, then attach refresh, scroll,
 * scroll-to-top and retry handlers that each receive this activity. Those handlers and
 * LandscapeLoadCallback read and change the public fields directly, so these fields are the state
 * they share. loadVideos hides the error views and asks StatusLoader for a page.
 */
package photo.video.fullscreenstatus;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.network.StatusLoader;

public class LandscapeVideoList extends android.support.v7.app.AppCompatActivity {

    AVLoadingIndicatorView loadingIndicator;
    public RecyclerView videoList;


    public ImageView errorImage;
    public ImageView scrollToTopImage;

    public Toolbar toolbar;
    public TextView titleText;

    public TextView errorText;
    public String searchedImageTitle;
    public SwipeRefreshLayout swipeRefresh;

    public RecyclerView.SmoothScroller loadMoreListener;
    ArrayList<StatusItem> videos = new ArrayList<>();
    public CardView retryButton;
    public VideoListAdapter adapter;


    /**
     * Stays -1 when the extras lack extra_identifyer. VideoListAdapter receives it in initViews,
     * so the extras must be read first.
     */
    public int listIdentifier = -1;

    public int videoIdentifier = 0;
    public int searchValue;
    /**
     * Public paging counters starting at page 1 and offset 0; this class itself never changes
     * them.
     */
    public int page = 1;
    public int offset = 0;


    /**
     * Binds the views and installs a vertical LinearLayoutManager with VideoListAdapter. Actions
     * from the adapter go to a LandscapeActionListener holding this activity.
     */
    private void initViews() {

        titleText = (TextView) findViewById(R.id.txtTitle);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.bringToFront();
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.avLoadData);
        loadingIndicator.setVisibility(View.GONE);
        videoList = (RecyclerView) findViewById(R.id.recyclerVideoList);

        videoList.setLayoutManager(new LinearLayoutManager(this));
        videoList.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());


        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        errorText = (TextView) findViewById(R.id.txtError);
        retryButton = (CardView) findViewById(R.id.btnRetry);
        errorImage = (ImageView) findViewById(R.id.imgError);
        scrollToTopImage = (ImageView) findViewById(R.id.imgTotheTop);


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        adapter = new VideoListAdapter(this, videos, listIdentifier, new LandscapeActionListener(this));

        // With a fixed size, item changes do not trigger a re-measure of the RecyclerView, and up
        // to 20 off-screen item views stay cached.
        videoList.setHasFixedSize(true);
        videoList.setAdapter(adapter);
        videoList.setItemViewCacheSize(20);
    }


    /**
     * The loading indicator appears only when isfirstTime is true, which onCreate passes. The
     * error text, image and retry card are hidden before each request.
     */
    public void loadVideos(boolean isfirstTime) {

        if (isfirstTime) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        errorText.setVisibility(View.GONE);
        errorImage.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);

        // Only videoIdentifier and searchValue are sent; page and offset are not passed, and the
        // result arrives in LandscapeLoadCallback.
        StatusLoader.getInstance().loadStatusPage(videoIdentifier, searchValue, new LandscapeLoadCallback(this));

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_video_list1);

        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            listIdentifier = bundle.getInt("extra_identifyer", -1);
            // Integer.parseInt throws NumberFormatException when extra_search_value is absent or
            // not a number, which ends onCreate.
            searchValue = Integer.parseInt(bundle.getString("extra_search_value"));
            searchedImageTitle = bundle.getString("extra_searched_image_title", null);
            videoIdentifier = bundle.getInt("extra_video_indentifyer");

        }


        // Comes after the extras so the adapter gets the final listIdentifier.
        initViews();

        // The title is replaced only by a non-empty searched title, otherwise the layout's text
        // stays.
        if (searchedImageTitle != null && searchedImageTitle.length() > 0) titleText.setText(searchedImageTitle);

        loadVideos(true);

        swipeRefresh.setOnRefreshListener(new LandscapeRefreshListener(this));


        // Created before the scroll-to-top click and scroll listeners are attached, so it is ready
        // when they use this activity.
        loadMoreListener = new LandscapeTopSmoothScroller(this, this);
        scrollToTopImage.setOnClickListener(new LandscapeScrollToTopListener(this));


        videoList.addOnScrollListener(new LandscapeScrollListener(this));


        retryButton.setOnClickListener(new LandscapeRetryListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The up arrow acts as back and returns true; other items fall through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

}
