package photo.video.fullscreenstatus;

import com.a.a.g;
import com.a.a.u;

class TabStateListener extends u {
    final MainActivity activity;

    TabStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g tab, boolean tabSelected) {
        // The super call runs first, so the base handling finishes before the activity reacts.
        super.a(tab, tabSelected);
        this.activity.runTipSequence();
    }
}
