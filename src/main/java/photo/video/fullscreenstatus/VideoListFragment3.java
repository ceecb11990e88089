/*
 * Shows one list of status videos loaded through StatusLoader by identifier and isFromPopular,
 * with loading, error, retry, swipe-refresh and scroll-to-top controls. onCreateView builds the
 * views, starts the first load and then wires helper listeners that reach back into the public
 * fields; FragmentLoadCallback fills the list the adapter shares.
 */
package photo.video.fullscreenstatus;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.network.StatusLoader;

public class VideoListFragment3 extends BaseFragment {

    /**
     * Despite its name, this holds the SmoothScroller used by the scroll-to-top button, and it
     * stays null until onCreateView has run.
     */
    public RecyclerView.SmoothScroller layoutManager;
    public RecyclerView recyclerView;
    public TextView errorText;
    public ImageView errorImage;
    public CardView retryButton;
    public ImageView toTopButton;
    public VideoListAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * The adapter is built on this same list object; replacing the reference instead of refilling
     * it would leave the adapter showing the old list.
     */
    ArrayList<StatusItem> videos = new ArrayList<>();
    public int identifier = 0;
    /**
     * threshold and page are sent to the full-screen player as the EXTRA_THRESHOL and EXTRA_PAGE
     * extras.
     */
    public int threshold = 1;
    public int page = 0;
    public int isFromPopular = -1;
    private View rootView;
    AVLoadingIndicatorView loadingView;

    /**
     * These values live only in fields, not in an arguments Bundle, so an instance made with the
     * no-argument constructor keeps identifier 0 and isFromPopular -1.
     */
    public static VideoListFragment3 newInstance(int from, int identifier) {
        VideoListFragment3 videoListFragment = new VideoListFragment3();
        videoListFragment.isFromPopular = from;
        videoListFragment.identifier = identifier;
        return videoListFragment;
    }

    private void initViews() {
        this.loadingView = (AVLoadingIndicatorView) this.rootView.findViewById(photo.video.fullscreenstatus.R.id.avLoadData);
        loadingView.setVisibility(View.GONE);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(photo.video.fullscreenstatus.R.id.recyclerVideoList);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.swipeRefresh = (SwipeRefreshLayout) this.rootView.findViewById(photo.video.fullscreenstatus.R.id.swipeToRefresh);
        errorText = (TextView) this.rootView.findViewById(R.id.txtError);
        retryButton = (CardView) this.rootView.findViewById(R.id.btnRetry);
        errorImage = (ImageView) this.rootView.findViewById(R.id.imgError);
        toTopButton = (ImageView) this.rootView.findViewById(R.id.imgTotheTop);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // isFromPopular becomes the adapter's viewMode, so it chooses both the request and the row
        // display mode.
        this.adapter = new VideoListAdapter(getActivity(), this.videos, isFromPopular, new FragmentActionListener(this));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        // Up to 20 off-screen rows are held without rebinding before they go to the recycled pool.
        recyclerView.setItemViewCacheSize(20);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = layoutInflater.inflate(photo.video.fullscreenstatus.R.layout.fragment_video_list, container, false);
        // initViews must run first, because loadVideos touches the loading and error views that it
        // looks up.
        initViews();
        loadVideos(true);
        this.swipeRefresh.setOnRefreshListener(new FragmentRefreshListener2(this));
        this.layoutManager = new FragmentTopSmoothScroller2(this, getActivity());
        this.toTopButton.setOnClickListener(new FragmentScrollToTopListener2(this));
        this.recyclerView.addOnScrollListener(new FragmentScrollListener(this));
        this.retryButton.setOnClickListener(new FragmentRetryListener(this));
        return this.rootView;
    }

    /**
     * showLoading is true for the first load and for retries and false for swipe refresh. The
     * error views are hidden before each request, and the result arrives at FragmentLoadCallback.
     */
    public void loadVideos(boolean showLoading) {
        if (showLoading) {
            loadingView.setVisibility(View.VISIBLE);
        }
        this.errorText.setVisibility(View.GONE);
        this.errorImage.setVisibility(View.GONE);
        this.retryButton.setVisibility(View.GONE);
        StatusLoader.getInstance().loadStatusPage(this.identifier, this.isFromPopular, new FragmentLoadCallback(this));
    }
}
