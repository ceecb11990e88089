/*
 * Receives loaded status items for the search screen, replaces the activity's item list with them
 * and reapplies the current filter through the adapter.
 */
package photo.video.fullscreenstatus;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.network.StatusCallback;

class SearchResultCallback implements StatusCallback<StatusItem> {
    final SearchViewActivity activity;

    SearchResultCallback(SearchViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(ArrayList<StatusItem> items) {
        // clear runs before addAll, so if items were the same list as allItems it would end up
        // empty.
        this.activity.allItems.clear();
        this.activity.allItems.addAll(items);
        // filteredVideos becomes the same list object as allItems, not a copy, so clearing allItems
        // also empties filteredVideos.
        this.activity.filteredVideos = this.activity.allItems;
        this.activity.adapter.setVideos(this.activity.filteredVideos);
        SearchResultsAdapter adapter;
        String charText;
        // An empty query is replaced by "_" before filtering; a non-empty query is used as typed.
        if (this.activity.searchQuery.equals("")) {
            adapter = this.activity.adapter;
            charText = "_";
        } else {
            adapter = this.activity.adapter;
            charText = this.activity.searchQuery;
        }
        adapter.filter(charText);
    }

    /**
     * Errors leave the current list and filter unchanged.
     */
    @Override
    public void onError(String error) {
    }
}
