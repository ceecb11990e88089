/*
 * Refilters search results on every text change. Non-empty text shows the clear button, stores the
 * query and filters the adapter. Empty text hides the button and empties the item list.
 */
package photo.video.fullscreenstatus;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final SearchViewActivity activity;

    SearchTextWatcher(SearchViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (activity.searchEditText.getText() != null && activity.searchEditText.getText().toString().length() > 0) {
            activity.clearButton.setVisibility(View.VISIBLE);
            activity.searchQuery = activity.searchEditText.getText().toString();
            activity.adapter.filter(activity.searchEditText.getText().toString());
        } else {
            activity.clearButton.setVisibility(View.GONE);
            // Clearing allItems also empties filteredVideos once SearchResultCallback has made
            // them one list, so the adapter shows nothing.
            activity.allItems.clear();
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
