// Stand-in for the support library's TabLayout (minified names as the app calls them).
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** A row of equal tabs, one per pager page; selecting a tab shows its page and tells the listeners. */
public class TabLayout extends LinearLayout {
    private final ArrayList<cg> tabs = new ArrayList<>();
    private final ArrayList<cb> listeners = new ArrayList<>();
    private cg selected;
    private ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Makes one tab per page of the pager's adapter and keeps tabs and pages in step. */
    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        removeAllViews();
        tabs.clear();
        selected = null;
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            cg tab = new cg(this, i, adapter.getPageTitle(i));
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        viewPager.addOnPageChangeListener(position -> {
            if (pager == viewPager && position != getSelectedTabPosition() && position < tabs.size()) {
                select(tabs.get(position));
            }
        });
        if (count > 0) {
            select(tabs.get(viewPager.getCurrentItem()));
        }
    }

    /** The tab at an index, or null. */
    public cg a(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    /** Adds a tab selection listener. */
    public void a(cb listener) {
        listeners.add(listener);
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.c();
    }

    public int getTabCount() {
        return tabs.size();
    }

    void select(cg tab) {
        if (tab == selected) {
            for (cb listener : new ArrayList<>(listeners)) {
                listener.c(tab);
            }
            return;
        }
        cg old = selected;
        selected = tab;
        for (cg each : tabs) {
            each.view.setSelected(each == tab);
        }
        if (old != null) {
            for (cb listener : new ArrayList<>(listeners)) {
                listener.b(old);
            }
        }
        if (pager != null) {
            pager.setCurrentItem(tab.c());
        }
        for (cb listener : new ArrayList<>(listeners)) {
            listener.a(tab);
        }
    }
}
