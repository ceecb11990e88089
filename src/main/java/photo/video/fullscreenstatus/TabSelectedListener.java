package photo.video.fullscreenstatus;

import android.content.Intent;
import android.support.design.widget.cb;
import android.support.design.widget.cg;
import android.support.v4.content.LocalBroadcastManager;

class TabSelectedListener implements cb {
    final MainActivity activity;
    final int tabIndex;

    TabSelectedListener(MainActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void a(cg tab) {
        this.activity.onTabChanged(tab, this.tabIndex);
        // Only selecting the last tab sends the saved-list refresh intent; its action string must
        // match the receiver's spelling exactly.
        if (tab.c() == this.activity.tabLayout.getTabCount() - 1) {
            LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent("brodcast_refrash_saved_list"));
        }
    }

    @Override
    public void b(cg tab) {
    }

    @Override
    public void c(cg tab) {
    }
}
