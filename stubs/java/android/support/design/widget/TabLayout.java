// Stand-in for the support library's TabLayout.
package android.support.design.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/** A row of equal tabs, one per pager page; selecting a tab shows its page and tells the listeners. */
public class TabLayout extends LinearLayout {
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private ViewPager pager;

    /**
     * Unlike the library's TabLayout, a HorizontalScrollView, this stub is a plain horizontal
     * LinearLayout, so its tabs share the width equally and never scroll.
     */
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
        // A null pager throws here, whereas the library's setupWithViewPager accepts null to
        // unlink the pager.
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = new Tab(this, i, adapter.getPageTitle(i));
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Each call adds one more listener to the pager and none is removed; the pager ==
        // viewPager test keeps older ones idle. The library's TabLayout removes its earlier
        // listener instead.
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
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    /** Adds a tab selection listener. */
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.getPosition();
    }

    public int getTabCount() {
        return tabs.size();
    }

    void select(Tab tab) {
        if (tab == selected) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = selected;
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
        }
        if (old != null) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabUnselected(old);
            }
        }
        if (pager != null) {
            pager.setCurrentItem(tab.getPosition());
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab);
        }
    }

    public interface OnTabSelectedListener {
        /** A tab was selected. */
        void onTabSelected(Tab tab);

        /** A tab was unselected. */
        void onTabUnselected(Tab tab);

        /** The selected tab was selected again. */
        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        final LinearLayout view;
        private final TabLayout parent;
        private final int position;
        private final ImageView iconView;
        private Drawable icon;

        Tab(TabLayout parent, int position, CharSequence text) {
            this.parent = parent;
            this.position = position;
            view = new LinearLayout(parent.getContext());
            view.setOrientation(LinearLayout.VERTICAL);
            view.setGravity(Gravity.CENTER);
            iconView = new ImageView(parent.getContext());
            view.addView(iconView);
            TextView title = new TextView(parent.getContext());
            title.setText(text);
            view.addView(title);
            view.setOnClickListener(v -> parent.select(this));
        }

        /** The icon drawable, or null. */
        public Drawable getIcon() {
            return icon;
        }

        public int getPosition() {
            return position;
        }

        /** Sets the icon from a drawable resource. */
        public Tab setIcon(int resId) {
            icon = parent.getContext().getDrawable(resId).mutate();
            iconView.setImageDrawable(icon);
            return this;
        }
    }
}
