/*
 * Links the inner TabLayout of VideoListFragment to MainActivity: on selection, the fragment's
 * position (its outer page) and the new inner tab index go to notifyPageChanged.
 */
package photo.video.fullscreenstatus;

import android.graphics.PorterDuff;
import android.support.design.widget.TabLayout;

/**
 * onTabSelected tints the tab with the accent color and reports the page change.
 * onTabUnselected tints the tab with colornSelected. onTabReselected does nothing.
 */
class TabSelectedListener2 implements TabLayout.OnTabSelectedListener {
    final int accentColor;
    final VideoListFragment fragment;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Relies on every tab having an icon; VideoListFragment.setTabIcons sets icons on tabs 0
        // to 3.
        tab.getIcon().setColorFilter(android.support.v4.content.ContextCompat.getColor(fragment.getActivity(), R.color.colornSelected), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            int pageIndex = tab.getPosition();
            ((MainActivity) fragment.getActivity()).notifyPageChanged(fragment.position, pageIndex);
            tab.getIcon().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    TabSelectedListener2(VideoListFragment fragment, int accentColor) {
        this.fragment = fragment;
        this.accentColor = accentColor;
    }
}
