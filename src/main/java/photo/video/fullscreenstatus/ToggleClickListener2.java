package photo.video.fullscreenstatus;

import android.view.View;

/**
 * Every click calls host.toggle with true.
 */
class ToggleClickListener2 implements View.OnClickListener {
    final VideoListHost host;

    @Override
    public void onClick(View view) {
        this.host.toggle(true);
    }

    ToggleClickListener2(VideoListHost host) {
        this.host = host;
    }
}
