/*
 * Shows one list of status videos and keeps it current. The layoutMode set in newInstance picks a
 * two-column grid with VideoAdapter or a single-column list with VideoListAdapter. Both adapters
 * share the videos list and a callback that reloads on delete and opens the player on tap.
 * loadVideos asks FileLoadHelper for the files of that mode, VideoListLoadedCallback handles the
 * result, and a local broadcast triggers a reload while the view exists. DelayedOpenVideoTask
 * reads layoutMode, threshold, page, fromPopular and videos from here.
 */
package photo.video.fullscreenstatus;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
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
import photo.video.fullscreenstatus.utils.FileConstants;
import photo.video.fullscreenstatus.utils.ScreenUtils;

public class VideoListFragment1 extends BaseFragment {

    private View rootView;
    public RecyclerView videoList;
    public RecyclerView.SmoothScroller scrollListener;
    public CardView retryCard;
    public ImageView errorImage;
    public TextView errorText;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView scrollToTopButton;
    private AVLoadingIndicatorView loadingIndicator;
    VideoAdapter gridAdapter;
    VideoListAdapter listAdapter;
    /**
     * Shared by reference with whichever adapter initViews creates, so filling this list and
     * notifying that adapter updates the display.
     */
    ArrayList<StatusItem> videos = new ArrayList<>();
    public int layoutMode = 0;
    public int threshold = 1;
    public int page = 0;
    public int fromPopular = -1;
    /**
     * Created once with the fragment and reused across view recreations, so onDestroyView
     * unregisters the same instance that onCreateView registered.
     */
    public BroadcastReceiver refreshReceiver = new VideoFragmentReceiver(this);

    /**
     * A fragment built without this factory keeps fromPopular at -1 and layoutMode at 0.
     */
    public static VideoListFragment1 newInstance(int fromPopular, int layoutType) {
        VideoListFragment1 videoListFragment = new VideoListFragment1();
        videoListFragment.fromPopular = fromPopular;
        videoListFragment.layoutMode = layoutType;
        return videoListFragment;
    }

    private void initViews() {
        loadingIndicator = this.rootView.findViewById(R.id.avLoadData);
        loadingIndicator.setVisibility(View.GONE);
        this.videoList = this.rootView.findViewById(R.id.recyclerVideoList);
        // Any layoutMode other than FileConstants.PORTRAIT takes the linear list branch, so only
        // one of gridAdapter and listAdapter is ever non-null.
        if (layoutMode == FileConstants.PORTRAIT) {
            this.videoList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            gridAdapter = new VideoAdapter(getActivity(), videos, 9, new VideoListCallback2(this));
            this.videoList.setAdapter(gridAdapter);
        } else {
            this.videoList.setLayoutManager(new LinearLayoutManager(getActivity()));
            listAdapter = new VideoListAdapter(getActivity(), videos, 9, new PageCallback(this));
            this.videoList.setAdapter(listAdapter);
        }
        this.videoList.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        this.swipeRefresh = this.rootView.findViewById(R.id.swipeToRefresh);
        this.errorText = this.rootView.findViewById(R.id.txtError);
        this.retryCard = this.rootView.findViewById(R.id.btnRetry);
        this.errorImage = this.rootView.findViewById(R.id.imgError);
        this.scrollToTopButton = this.rootView.findViewById(R.id.imgTotheTop);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        this.videoList.setHasFixedSize(true);
        this.videoList.setItemViewCacheSize(20);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_video_list, container, false);
        initViews();
        // Adds 10 dp of padding above the list and 90 dp below it, each converted to pixels for
        // the current screen density.
        this.videoList.setPadding(0, (int) ScreenUtils.getInstance().dpToPx( 10.0f, getActivity()), 0, (int) ScreenUtils.getInstance().dpToPx(90.0f, getActivity()));
        // Pull-to-refresh starts disabled, although FragmentRefreshListener is still attached
        // below.
        swipeRefresh.setEnabled(false);
        loadVideos();
        // Registered on every onCreateView with the same receiver instance; onDestroyView
        // unregisters it.
        android.support.v4.content.LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, new IntentFilter("brodcast_refrash_saved_list"));
        swipeRefresh.setOnRefreshListener(new FragmentRefreshListener(this));
        scrollListener = new FragmentTopSmoothScroller(this, getActivity());
        scrollToTopButton.setOnClickListener(new FragmentScrollToTopListener(this));
        videoList.addOnScrollListener(new FragmentFabScrollListener(this));
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getActivity is still non-null here, because onDestroyView runs before the fragment
        // detaches from its activity.
        android.support.v4.content.LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    public void loadVideos() {
        // Called on view creation, from the delete callbacks and from the refresh broadcast; the
        // results come back through VideoListLoadedCallback.
        FileLoadHelper.loadFiles(layoutMode, getActivity(), new VideoListLoadedCallback(this));
    }

}
