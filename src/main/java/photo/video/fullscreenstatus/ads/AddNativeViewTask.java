/*
 * Adds a prepared native ad view to its layout when run. FacebookAdManager.populateNativeAd posts
 * it through adLayout.post, so the add happens on the layout's UI queue.
 */
package photo.video.fullscreenstatus.ads;

import android.view.View;
import android.widget.RelativeLayout;

class AddNativeViewTask implements Runnable {
    final View view;
    final RelativeLayout layout;
    final FacebookAdManager manager;

    AddNativeViewTask(FacebookAdManager manager, RelativeLayout adLayout, View adView) {
        this.manager = manager;
        this.layout = adLayout;
        this.view = adView;
    }

    @Override
    public void run() {
        layout.addView(view);
    }
}
