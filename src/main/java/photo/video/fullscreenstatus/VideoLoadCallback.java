/*
 * Receives StatusLoader's result for VideoListFragment2. A successful load replaces the shared
 * list and refreshes the adapter, while an error shows the retry screen if nothing is listed yet.
 * Both paths stop the loading indicator and the swipe spinner.
 */
package photo.video.fullscreenstatus;

import android.view.View;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.network.StatusCallback;
import photo.video.fullscreenstatus.utils.NetworkUtils;

class VideoLoadCallback implements StatusCallback<StatusItem> {
    final VideoListFragment2 fragment;

    VideoLoadCallback(VideoListFragment2 videoListFragment2) {
        this.fragment = videoListFragment2;
    }

    @Override
    public void onLoaded(ArrayList<StatusItem> arrayList) {
        this.fragment.loadingView.setVisibility(View.GONE);
        this.fragment.recyclerView.setVisibility(View.VISIBLE);
        // Clearing and then calling addAll keeps the same list object the adapter holds; an empty
        // result empties the grid without showing the error views.
        this.fragment.videos.clear();
        this.fragment.videos.addAll(arrayList);
        this.fragment.adapter.notifyDataSetChanged();
        boolean isRefreshing = this.fragment.swipeRefresh.isRefreshing();
        if (isRefreshing) {
            this.fragment.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onError(String str) {
        this.fragment.loadingView.setVisibility(View.GONE);
        // Retry and error views replace the list only when it is empty.
        if (this.fragment.videos.size() <= 0) {
            this.fragment.retryButton.setVisibility(View.VISIBLE);
            this.fragment.errorText.setVisibility(View.VISIBLE);
            this.fragment.errorImage.setVisibility(View.VISIBLE);
            this.fragment.recyclerView.setVisibility(View.GONE);
        }
        // The message is set even when the error views stay hidden. When offline, "No internet"
        // replaces the server's text.
        if (!NetworkUtils.isOnline()) {
            this.fragment.errorText.setText("No internet");
        } else {
            this.fragment.errorText.setText(str);

        }
        boolean isRefreshing = this.fragment.swipeRefresh.isRefreshing();
        if (isRefreshing) {
            this.fragment.swipeRefresh.setRefreshing(false);
        }

    }
}
