package photo.video.fullscreenstatus;

import android.view.View;

/**
 * Every click calls host.toggle with true.
 */
class ToggleClickListener2 implements View.OnClickListener {
    final InfoFragment host;

    @Override
    public void onClick(View view) {
        this.host.toggle(true);
    }

    ToggleClickListener2(InfoFragment host) {
        this.host = host;
    }
}
