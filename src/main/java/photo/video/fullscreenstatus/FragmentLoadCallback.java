/*
 * Applies the result of a StatusLoader request to VideoListFragment3: success replaces the shown
 * list and failure shows the error views, and both hide the loading indicator and stop any
 * swipe-refresh spinner.
 */
package photo.video.fullscreenstatus;

import android.view.View;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.network.StatusCallback;
import photo.video.fullscreenstatus.utils.NetworkUtils;

class FragmentLoadCallback implements StatusCallback<StatusItem> {
    final VideoListFragment3 fragment;

    FragmentLoadCallback(VideoListFragment3 videoListFragment3) {
        this.fragment = videoListFragment3;
    }

    @Override
    public void onError(String e) {
        this.fragment.loadingView.setVisibility(View.GONE);
        // Retry and error views replace the list only when nothing has loaded yet; a failed
        // refresh keeps the loaded list.
        if (this.fragment.videos.size() <= 0) {
            this.fragment.retryButton.setVisibility(View.VISIBLE);
            this.fragment.errorText.setVisibility(View.VISIBLE);
            this.fragment.errorImage.setVisibility(View.VISIBLE);
            this.fragment.recyclerView.setVisibility(View.GONE);
        }
        // When offline the message is always "No internet"; otherwise the loader's text is shown.
        // The text is set even when the error views stay hidden over a loaded list.
        if (!NetworkUtils.isOnline()) {
            this.fragment.errorText.setText("No internet");
        } else {
            this.fragment.errorText.setText(e);
        }
        if (this.fragment.swipeRefresh.isRefreshing()) {
            this.fragment.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onLoaded(ArrayList<StatusItem> receivedVideos) {
        this.fragment.loadingView.setVisibility(View.GONE);
        this.fragment.recyclerView.setVisibility(View.VISIBLE);
        // The list is changed in place because the adapter was built on this same ArrayList; an
        // empty result leaves an empty list and no error views.
        this.fragment.videos.clear();
        this.fragment.videos.addAll(receivedVideos);
        this.fragment.adapter.notifyDataSetChanged();
        if (this.fragment.swipeRefresh.isRefreshing()) {
            this.fragment.swipeRefresh.setRefreshing(false);
        }
    }
}
