/*
 * Shows one listing of status videos in a two-column grid with pull-to-refresh, a retry screen and
 * a scroll-to-top button. onCreateView inflates and wires the views, then fetchVideos asks
 * StatusLoader for the listing, and VideoLoadCallback either fills the list or reports the error.
 * The videos list is shared by reference with the adapter and copied into the full-screen intent,
 * and fromPopular is also passed to the adapter as its listing mode. The helper listener classes
 * reach back into the public fields here.
 */
package photo.video.fullscreenstatus;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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

public class VideoListFragment2 extends BaseFragment {
    public VideoAdapter adapter;
    AVLoadingIndicatorView loadingView;
    public RecyclerView recyclerView;
    private View rootView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView errorText;
    public ImageView errorImage;
    public CardView retryButton;
    public RecyclerView.SmoothScroller topScroller;
    public ImageView scrollToTopButton;
    /**
     * VideoLoadCallback fills this list in place. Never reassign it, because the adapter holds
     * this same list.
     */
    ArrayList<StatusItem> videos = new ArrayList<>();
    /**
     * videoIdentifier and fromPopular select the listing that is sent to StatusLoader and to
     * FullScreenVideoActivity.
     */
    public int videoIdentifier = 0;
    /**
     * threshold and page are only forwarded to FullScreenVideoActivity; nothing here changes them.
     */
    public int threshold = 1;
    public int page = 0;
    public int fromPopular = -1;

    public static VideoListFragment2 newInstance(int fromPopular, int videoIdentifier) {
        VideoListFragment2 fragment = new VideoListFragment2();
        fragment.fromPopular = fromPopular;
        fragment.videoIdentifier = videoIdentifier;
        return fragment;
    }

    private void setupViews() {
        loadingView = rootView.findViewById(R.id.avLoadData);
        loadingView.setVisibility(View.GONE);
        recyclerView = rootView.findViewById(R.id.recyclerVideoList);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRefresh = rootView.findViewById(R.id.swipeToRefresh);
        errorText = (TextView) rootView.findViewById(R.id.txtError);
        retryButton = rootView.findViewById(R.id.btnRetry);
        errorImage = (ImageView) rootView.findViewById(R.id.imgError);
        scrollToTopButton = rootView.findViewById(R.id.imgTotheTop);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        adapter = new VideoAdapter(getActivity(), videos, fromPopular, new VideoItemListener(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Keeps up to 20 off-screen cells bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_video_list, viewGroup, false);
        // setupViews must run first, because fetchVideos touches loadingView and the error views,
        // and the callback uses the adapter.
        setupViews();
        fetchVideos(true);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        topScroller = new TopSmoothScroller(this, getActivity());
        scrollToTopButton.setOnClickListener(new ScrollToTopClickListener(this));
        recyclerView.addOnScrollListener(new ScrollListener(this));
        retryButton.setOnClickListener(new RetryClickListener(this));
        return rootView;
    }

    public void fetchVideos(boolean showLoading) {
        // Pull-to-refresh passes false because the swipe spinner already shows progress.
        if (showLoading){
            loadingView.setVisibility(View.VISIBLE);
        }
        errorText.setVisibility(View.GONE);
        errorImage.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        StatusLoader.getInstance().loadStatusPage(videoIdentifier, fromPopular, new VideoLoadCallback(this));

    }
}
