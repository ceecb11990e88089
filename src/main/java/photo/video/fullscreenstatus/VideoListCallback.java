/*
 * Handles the result of FSVideoListActivity's video list request. Success hides the spinner, shows
 * the list, replaces videos and ends any pull-to-refresh. Failure hides the spinner and sets the
 * error text from the message or connectivity. It shows the retry button, error text and image in
 * place of the list only when no items are held.
 */
package photo.video.fullscreenstatus;

import android.view.View;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.network.StatusCallback;
import photo.video.fullscreenstatus.utils.NetworkUtils;

class VideoListCallback implements StatusCallback<StatusItem> {
    final FSVideoListActivity activity;

    VideoListCallback(FSVideoListActivity fSVideoListActivity) {
        this.activity = fSVideoListActivity;
    }

    @Override
    public void onLoaded(ArrayList<StatusItem> arrayList) {
        // On success, videos is replaced wholesale (clear, then addAll) before adapter.notifyDataSetChanged().
        this.activity.loadingIndicator.setVisibility(View.GONE);
        // An empty arrayList still clears videos and shows an empty list, not the error views.
        this.activity.videoList.setVisibility(View.VISIBLE);
        this.activity.videos.clear();
        this.activity.videos.addAll(arrayList);
        this.activity.adapter.notifyDataSetChanged();
        // setRefreshing(false) is called only when swipeRefresh.isRefreshing() is true.
        if (this.activity.swipeRefresh.isRefreshing()) {
            this.activity.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onError(String message) {
        this.activity.loadingIndicator.setVisibility(View.GONE);
        // Retry, error text and image replace the list only when no videos are held.
        if (this.activity.videos.size() <= 0) {
            this.activity.retryButton.setVisibility(View.VISIBLE);
            this.activity.errorText.setVisibility(View.VISIBLE);
            this.activity.errorImage.setVisibility(View.VISIBLE);
            this.activity.videoList.setVisibility(View.GONE);
        }
        // When NetworkUtils reports offline, "No internet" replaces the message passed in.
        if (NetworkUtils.isOnline()) {
            this.activity.errorText.setText(message);
        } else {
            this.activity.errorText.setText("No internet");
        }
        if (this.activity.swipeRefresh.isRefreshing()) {
            this.activity.swipeRefresh.setRefreshing(false);
        }
    }
}
