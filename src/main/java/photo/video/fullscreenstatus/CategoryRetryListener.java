/*
 * Lets the error screen's retry button start the category load again, which also hides the error
 * views and shows the loading view.
 */
package photo.video.fullscreenstatus;

import android.view.View;

/**
 * Every click calls host.toggle with true.
 */
class CategoryRetryListener implements View.OnClickListener {
    final CategoryFragment host;

    @Override
    public void onClick(View view) {
        this.host.toggle(true);
    }

    CategoryRetryListener(CategoryFragment host) {
        this.host = host;
    }
}
