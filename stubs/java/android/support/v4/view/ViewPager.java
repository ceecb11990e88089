// Stand-in for the support library's ViewPager.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pages side by side, scrolled to the current one. At layout the current page and the
 * offscreen-limit pages on each side get their views from the adapter; pages off screen are kept
 * but made invisible. A horizontal swipe moves to the next or previous page.
 */
public class ViewPager extends ViewGroup {
    private PagerAdapter adapter;
    private View[] pages = new View[0];
    private int current;
    private int limit = 1;
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private int downScroll;
    private boolean dragging;

    /**
     * The library's listener also has onPageScrolled and onPageScrollStateChanged; this stub's has
     * only onPageSelected.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter newAdapter) {
        removeAllViews();
        adapter = newAdapter;
        pages = new View[newAdapter == null ? 0 : newAdapter.getCount()];
        current = 0;
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setOffscreenPageLimit(int pageLimit) {
        limit = Math.max(1, pageLimit);
        requestLayout();
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored: the stub always jumps straight to the page, where the library
     * animates the scroll when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (pages.length == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, pages.length - 1));
        boolean changed = item != current;
        current = item;
        dragging = false;
        scrollTo(current * getWidth(), 0);
        showPages();
        requestLayout();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    private void populate() {
        int last = Math.min(pages.length - 1, current + limit);
        for (int i = Math.max(0, current - limit); i <= last; i++) {
            if (pages[i] == null) {
                View page = adapter.instantiateItem(this, i);
                pages[i] = page != null ? page : new View(getContext());
                LayoutParams params = pages[i].getLayoutParams();
                addViewInLayout(pages[i], -1, params != null ? params : generateDefaultLayoutParams(), true);
            }
        }
        showPages();
    }

    private void showPages() {
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] != null) {
                pages[i].setVisibility(i == current || dragging ? VISIBLE : INVISIBLE);
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        populate();
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (View page : pages) {
            if (page != null) {
                page.measure(width, height);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] != null) {
                int left = i * width + getPaddingLeft();
                pages[i].layout(left, getPaddingTop(), left + pages[i].getMeasuredWidth(), getPaddingTop() + pages[i].getMeasuredHeight());
            }
        }
        if (!dragging) {
            scrollTo(current * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            downScroll = getScrollX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && Math.abs(event.getX() - downX) > touchSlop
                && Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
            startDrag();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downScroll = getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    int max = Math.max(0, (pages.length - 1) * getWidth());
                    scrollTo(Math.max(0, Math.min(max, downScroll - Math.round(event.getX() - downX))), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    float moved = (getScrollX() - current * getWidth()) / (float) Math.max(1, getWidth());
                    // The page is chosen only by how far the drag went, past 0.3 of the width
                    // either way; swipe speed is not used, unlike the library, which also turns
                    // the page on a fast fling.
                    setCurrentItem(moved > 0.3f ? current + 1 : moved < -0.3f ? current - 1 : current);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void startDrag() {
        dragging = true;
        showPages();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
