/*
 * Applies the result of a StatusLoader request to LandscapeVideoList: success replaces the shown
 * videos and failure shows the error views, and both hide the loading indicator and stop any
 * swipe-refresh spinner.
 */
package photo.video.fullscreenstatus;

import android.view.View;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.network.StatusCallback;
import photo.video.fullscreenstatus.utils.NetworkUtils;

class LandscapeLoadCallback implements StatusCallback<StatusItem> {
    final LandscapeVideoList activity;

    LandscapeLoadCallback(LandscapeVideoList landscapeVideoList) {
        this.activity = landscapeVideoList;
    }

    @Override
    public void onError(String e) {
        this.activity.loadingIndicator.setVisibility(View.GONE);
        // Retry and error views replace the list only when nothing has loaded yet; a failed
        // refresh keeps the loaded list.
        if (this.activity.videos.size() <= 0) {
            this.activity.retryButton.setVisibility(View.VISIBLE);
            this.activity.errorText.setVisibility(View.VISIBLE);
            this.activity.errorImage.setVisibility(View.VISIBLE);
            this.activity.videoList.setVisibility(View.GONE);
        }
        // Offline always shows "No internet", and online shows the loader's message. The text is
        // set even when the error views stay hidden over a loaded list.
        if (!NetworkUtils.isOnline()) {
            this.activity.errorText.setText("No internet");
        } else {
            this.activity.errorText.setText(e);
        }
        if (this.activity.swipeRefresh.isRefreshing()) {
            this.activity.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onLoaded(ArrayList<StatusItem> receivedVideos) {
        this.activity.loadingIndicator.setVisibility(View.GONE);
        this.activity.videoList.setVisibility(View.VISIBLE);
        // The activity's videos list is emptied and refilled in place before the adapter is
        // redrawn; an empty result gives an empty list and no error views.
        this.activity.videos.clear();
        this.activity.videos.addAll(receivedVideos);
        this.activity.adapter.notifyDataSetChanged();
        if (this.activity.swipeRefresh.isRefreshing()) {
            this.activity.swipeRefresh.setRefreshing(false);
        }
    }
}
