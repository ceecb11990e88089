package photo.video.fullscreenstatus;

import android.graphics.PorterDuff;
import android.support.design.widget.cb;
import android.support.design.widget.cg;

/**
 * a tints the tab with the accent color and reports the page change. b tints the tab with
 * colornSelected. c does nothing.
 */
class TabSelectedListener2 implements cb {
    final int accentColor;
    final VideoListFragment fragment;

    @Override
    public void c(cg tab) {
    }

    @Override
    public void b(cg tab) {
        tab.b().setColorFilter(android.support.v4.content.ContextCompat.getColor(fragment.getActivity(), R.color.colornSelected), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void a(cg tab) {
        try {
            int pageIndex = tab.c();
            ((MainActivity) fragment.getActivity()).notifyPageChanged(fragment.position, pageIndex);
            tab.b().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    TabSelectedListener2(VideoListFragment fragment, int accentColor) {
        this.fragment = fragment;
        this.accentColor = accentColor;
    }
}
