/*
 * Click handler that empties the search activity's edit text by setting it to an empty string.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final SearchViewActivity activity;

    ClearSearchClickListener(SearchViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.searchEditText.setText("");
    }
}
