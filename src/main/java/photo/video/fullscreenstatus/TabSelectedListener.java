/*
 * Forwards tab selections to MainActivity with the listener's fixed index, and when the last tab
 * is picked it also broadcasts a saved-list refresh.
 */
package photo.video.fullscreenstatus;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;

class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final MainActivity activity;
    final int tabIndex;

    TabSelectedListener(MainActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.onTabChanged(tab, this.tabIndex);
        // The last tab is found by count: with three tabs, position 2 sends the broadcast.
        if (tab.getPosition() == this.activity.tabLayout.getTabCount() - 1) {
            LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent("brodcast_refrash_saved_list"));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
