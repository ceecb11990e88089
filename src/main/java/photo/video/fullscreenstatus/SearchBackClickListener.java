/*
 * Click handler that runs the search activity's back-press handling, acting like the system back
 * key.
 */
package photo.video.fullscreenstatus;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {
    final SearchViewActivity activity;

    SearchBackClickListener(SearchViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
