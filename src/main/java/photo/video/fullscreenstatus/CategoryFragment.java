/*
 * Asks CategoryLoader for the categories of tabType, turns each into a title-and-thumbnail
 * StatusItem cell in a two-column grid, and opens a category's list on tap. Each load goes through
 * toggle(true), called from onCreateView and from the retry button; onLoaded and onError both
 * start with toggle(false) and then show either the list or the error views. categories and cells
 * are filled in the same order, index for index, so onItemClick can read the category by the
 * tapped position.
 */
package photo.video.fullscreenstatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.CategoryModel;
import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.network.CategoryCallback;
import photo.video.fullscreenstatus.network.CategoryLoader;
import photo.video.fullscreenstatus.utils.FileConstants;
import photo.video.fullscreenstatus.utils.NetworkUtils;

/**
 * The categories page of one outer tab. A tap opens that category's list: FSVideoListActivity for
 * portrait, LandscapeVideoList for landscape.
 */
public class CategoryFragment extends BaseFragment implements CategoryCallback<CategoryModel>, ItemListener {

    private AVLoadingIndicatorView loadingView;
    public RecyclerView recyclerView;
    private TextView errorText;
    private ImageView errorImage;
    private CardView retryButton;
    private VideoAdapter adapter;
    /**
     * Filled by onLoaded in the loader's order; cells holds the matching entry at the same index,
     * which onItemClick relies on.
     */
    ArrayList<CategoryModel> categories = new ArrayList<>();
    /**
     * One cell per category, shown by VideoAdapter in its title-only mode 13.
     */
    ArrayList<StatusItem> cells = new ArrayList<>();
    /**
     * Set by newInstance as a field rather than an argument, so a recreated fragment sees 0, the
     * portrait tab.
     */
    int tabType = 0;
    /**
     * Running sum of the list's vertical scroll, kept by CategoryScrollListener.
     */
    public int scrolledDistance = 0;

    public static CategoryFragment newInstance(int tabType) {
        CategoryFragment fragment = new CategoryFragment();
        fragment.tabType = tabType;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_list, container, false);
        loadingView = rootView.findViewById(R.id.avLoadData);
        recyclerView = rootView.findViewById(R.id.recyclerVideoList);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // cells is handed to the adapter as the same list object, so onLoaded refills it in place
        // and calls notifyDataSetChanged instead of building a new adapter.
        adapter = new VideoAdapter(getActivity(), cells, 13, this);
        recyclerView.setAdapter(adapter);
        errorText = rootView.findViewById(R.id.txtError);
        errorImage = rootView.findViewById(R.id.imgError);
        retryButton = rootView.findViewById(R.id.btnRetry);
        ((SwipeRefreshLayout) rootView.findViewById(R.id.swipeToRefresh)).setEnabled(false);
        rootView.findViewById(R.id.imgTotheTop).setVisibility(View.GONE);
        recyclerView.addOnScrollListener(new CategoryScrollListener(this));
        retryButton.setOnClickListener(new CategoryRetryListener(this));
        // Runs after the error views are looked up, since toggle(true) sets their visibility
        // before starting the first load.
        toggle(true);
        return rootView;
    }

    /**
     * Shows the loading view (true) and loads the categories again, or only hides it (false).
     */
    public void toggle(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            errorText.setVisibility(View.GONE);
            errorImage.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
            // The reply comes back to this fragment through onLoaded or onError.
            CategoryLoader.getInstance().loadCategories(tabType, this);
        }
    }

    @Override
    public void onLoaded(ArrayList<CategoryModel> list) {
        // Hides only the loading view; the error views were already hidden by the toggle(true)
        // that started this load.
        toggle(false);
        // Clearing first makes a reload replace the old entries rather than add to them; an empty
        // list leaves an empty grid.
        categories.clear();
        categories.addAll(list);
        cells.clear();
        for (CategoryModel category : list) {
            StatusItem cell = new StatusItem();
            cell.setTitle(category.getName());
            cell.setThumbnailUrl(category.getThumbUrl());
            cells.add(cell);
        }
        // Brings the list back in case an earlier onError hid it.
        recyclerView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        toggle(false);
        recyclerView.setVisibility(View.GONE);
        retryButton.setVisibility(View.VISIBLE);
        errorImage.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.VISIBLE);
        // When the device is offline the loader's message is replaced by "No internet".
        errorText.setText(NetworkUtils.isOnline() ? message : "No internet");
    }

    @Override
    public void onDeleted() {
    }

    @Override
    public void onItemClick(int i, boolean z) {
        CategoryModel category = categories.get(i);
        // Tab type 0 (TYPE_VIDEO) opens the portrait list; any other value opens the landscape
        // list.
        Intent intent = new Intent(getActivity(), tabType == FileConstants.TYPE_VIDEO ? FSVideoListActivity.class : LandscapeVideoList.class);
        // The list screen gets -1 as its identifier, the category id as its search value and the
        // category name as its title.
        intent.putExtra("extra_identifyer", -1);
        intent.putExtra("extra_search_value", category.getCatId());
        intent.putExtra("extra_searched_image_title", category.getName());
        intent.putExtra("extra_video_indentifyer", tabType);
        startActivity(intent);
    }
}
