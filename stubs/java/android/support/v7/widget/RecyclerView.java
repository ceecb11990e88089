// Stand-in for the support library's RecyclerView, with its nested Adapter, ViewHolder, listeners and SmoothScroller.
package android.support.v7.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A vertical list, or a grid when the layout manager has several spans. Every adapter row gets a
 * holder and a child view, created at the next layout after the adapter changes; a row is bound
 * when it comes into the visible area, at layout or by a scroll, and a changed row is bound again
 * when it is in view, as the library binds only the rows it lays out. Rows inside the visible
 * area count as attached (the adapter's attach and detach hooks and the child attach listeners
 * hear it), as the rows the library keeps on screen do. Scrolls by touch, by scrollToPosition and
 * by smooth scrollers, and reports them to the scroll listeners.
 */
public class RecyclerView extends ViewGroup {
    private Adapter<ViewHolder> adapter;
    private LayoutManager layout;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<ViewHolder> attached = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final ArrayList<OnChildAttachStateChangeListener> childListeners = new ArrayList<>();
    private boolean dirty;
    private int pending = -1;
    private int widthSpec;
    private int heightSpec;
    private int contentBottom;
    private int state;
    private int firstShown = -1;
    private int lastShown = -1;
    private float lastY;
    private ValueAnimator smooth;
    private final int touchSlop;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Base of the layout managers; starts smooth scrolls. */
    public abstract static class LayoutManager {
        RecyclerView rv;

        int span() {
            return 1;
        }

        public void startSmoothScroll(SmoothScroller scroller) {
            if (rv != null) {
                rv.smoothTo(scroller.target);
            }
        }
    }

    /** Makes a holder for each row and binds it to its position. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView rv;

        public abstract int getItemCount();

        /** View type of a position. */
        public int getItemViewType(int position) {
            return 0;
        }

        /** Creates a holder for a view type. */
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        /** Binds a holder to a position. */
        public abstract void onBindViewHolder(VH holder, int position);

        /** The holder's row came into view. */
        public void onViewAttachedToWindow(VH holder) {
        }

        /** The holder's row left the view. */
        public void onViewDetachedFromWindow(VH holder) {
        }

        /** The item at a position changed: its row is bound again. */
        public final void notifyItemChanged(int position) {
            if (rv != null) {
                rv.itemChanged(position);
            }
        }

        /** The whole data set changed: every row is bound again. */
        public final void notifyDataSetChanged() {
            if (rv != null) {
                rv.dataChanged();
            }
        }
    }

    /** A row's holder: its item view and the position it was bound to. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int type;
        boolean stale;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder was last bound to, or -1. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Hears scrolls of the list. */
    public abstract static class OnScrollListener {
        /** Scroll state changed: 0 idle, 1 dragging, 2 settling. */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        /** The list scrolled by dx, dy (0, 0 after a layout that changed the visible rows). */
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Hears rows' views coming into and leaving the list's view. */
    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    /** Scrolls smoothly to a target position when a layout manager starts it. */
    public abstract static class SmoothScroller {
        int target = -1;

        public void setTargetPosition(int position) {
            target = position;
        }
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<?> newAdapter) {
        for (ViewHolder holder : holders) {
            detach(holder);
            removeView(holder.itemView);
        }
        holders.clear();
        if (adapter != null) {
            adapter.rv = null;
        }
        adapter = (Adapter<ViewHolder>) newAdapter;
        if (adapter != null) {
            adapter.rv = this;
        }
        dataChanged();
    }

    public void setLayoutManager(LayoutManager manager) {
        layout = manager;
        manager.rv = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setItemViewCacheSize(int size) {
    }

    /** Adds a scroll listener. */
    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Adds a child attach listener. */
    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        childListeners.add(listener);
    }

    /** Scrolls so that a position is at the top, at the next layout. */
    public void scrollToPosition(int position) {
        stopSmooth();
        setState(0);
        pending = position;
        requestLayout();
    }

    /** The holder bound to an adapter position, or null (also while a change waits for layout). */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return dirty || position < 0 || position >= holders.size() || holders.get(position).position != position
                ? null : holders.get(position);
    }

    void dataChanged() {
        dirty = true;
        requestLayout();
    }

    void itemChanged(int position) {
        if (!dirty && position >= 0 && position < holders.size() && position < adapter.getItemCount()
                && adapter.getItemViewType(position) == holders.get(position).type) {
            holders.get(position).stale = true;
            requestLayout();
        } else {
            dataChanged();
        }
    }

    View viewAt(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** First or last row that is visible (or completely visible) in the list, or -1. */
    int find(boolean first, boolean complete) {
        if (holders.isEmpty()) {
            return -1;
        }
        if (getHeight() == 0) {
            return 0;
        }
        int n = holders.size();
        for (int k = 0; k < n; k++) {
            int i = first ? k : n - 1 - k;
            if (inView(holders.get(i).itemView, complete)) {
                return i;
            }
        }
        return -1;
    }

    private boolean inView(View view, boolean complete) {
        int top = getScrollY() + getPaddingTop();
        int bottom = getScrollY() + getHeight() - getPaddingBottom();
        return complete ? view.getTop() >= top && view.getBottom() <= bottom
                : view.getTop() < bottom && view.getBottom() > top;
    }

    private int span() {
        return layout == null ? 1 : layout.span();
    }

    private void rebuild() {
        dirty = false;
        int count = adapter == null ? 0 : adapter.getItemCount();
        ArrayList<ViewHolder> old = new ArrayList<>(holders);
        holders.clear();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = null;
            for (ViewHolder o : old) {
                if (o.type == type) {
                    holder = o;
                    break;
                }
            }
            if (holder != null) {
                old.remove(holder);
                holder.position = -1;
            } else {
                holder = adapter.onCreateViewHolder(this, type);
                holder.type = type;
                LayoutParams params = holder.itemView.getLayoutParams();
                addViewInLayout(holder.itemView, -1, params != null ? params : generateDefaultLayoutParams(), true);
            }
            holder.stale = true;
            holders.add(holder);
        }
        for (ViewHolder o : old) {
            detach(o);
            removeViewInLayout(o.itemView);
            o.position = -1;
        }
    }

    private void bind(ViewHolder holder, int position) {
        holder.position = position;
        holder.stale = false;
        adapter.onBindViewHolder(holder, position);
    }

    /** Binds the rows in view that are new or changed; true when it bound any. */
    private boolean bindInView() {
        boolean bound = false;
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).stale && inView(holders.get(i).itemView, false)) {
                bind(holders.get(i), i);
                bound = true;
            }
        }
        return bound;
    }

    private void attach(ViewHolder holder) {
        if (!attached.contains(holder)) {
            attached.add(holder);
            adapter.onViewAttachedToWindow(holder);
            for (OnChildAttachStateChangeListener listener : new ArrayList<>(childListeners)) {
                listener.onChildViewAttachedToWindow(holder.itemView);
            }
        }
    }

    private void detach(ViewHolder holder) {
        if (attached.remove(holder)) {
            adapter.onViewDetachedFromWindow(holder);
            for (OnChildAttachStateChangeListener listener : new ArrayList<>(childListeners)) {
                listener.onChildViewDetachedFromWindow(holder.itemView);
            }
        }
    }

    /** Attaches the rows in view, detaches the others; true when the visible range changed. */
    private boolean updateAttached() {
        for (ViewHolder holder : new ArrayList<>(holders)) {
            if (inView(holder.itemView, false)) {
                attach(holder);
            } else {
                detach(holder);
            }
        }
        int first = find(true, false);
        int last = find(false, false);
        boolean changed = first != firstShown || last != lastShown;
        firstShown = first;
        lastShown = last;
        return changed;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dirty) {
            rebuild();
        }
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
        int width = MeasureSpec.getSize(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int total = measureRows();
        setMeasuredDimension(width, heightMode == MeasureSpec.EXACTLY ? height
                : heightMode == MeasureSpec.AT_MOST ? Math.min(total, height) : total);
    }

    /** Measures every row for the last measure specs; returns the content height. */
    private int measureRows() {
        int width = MeasureSpec.getSize(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int span = span();
        int column = Math.max(0, width - getPaddingLeft() - getPaddingRight()) / span;
        int page = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int total = getPaddingTop() + getPaddingBottom();
        int row = 0;
        for (int i = 0; i < holders.size(); i++) {
            View child = holders.get(i).itemView;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int margins = lp.topMargin + lp.bottomMargin;
            int childHeight;
            if (lp.height >= 0) {
                childHeight = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.MATCH_PARENT && heightMode != MeasureSpec.UNSPECIFIED) {
                childHeight = MeasureSpec.makeMeasureSpec(Math.max(0, page - margins), MeasureSpec.EXACTLY);
            } else {
                childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(column, MeasureSpec.EXACTLY),
                    lp.leftMargin + lp.rightMargin, lp.width), childHeight);
            row = Math.max(row, child.getMeasuredHeight() + margins);
            if (i % span == span - 1 || i == holders.size() - 1) {
                total += row;
                row = 0;
            }
        }
        return total;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeRows();
        while (bindInView()) {
            measureRows();
            placeRows();
        }
        pending = -1;
        if (updateAttached()) {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, 0, 0);
            }
        }
    }

    /** Lays the rows out and scrolls to the pending position, or keeps the scroll in range. */
    private void placeRows() {
        int span = span();
        int column = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight()) / span;
        int y = getPaddingTop();
        int row = 0;
        for (int i = 0; i < holders.size(); i++) {
            View child = holders.get(i).itemView;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + (i % span) * column + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            row = Math.max(row, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % span == span - 1 || i == holders.size() - 1) {
                y += row;
                row = 0;
            }
        }
        contentBottom = y + getPaddingBottom();
        scrollTo(0, clamp(pending >= 0 && pending < holders.size() ? rowTop(pending) : getScrollY()));
    }

    private int rowTop(int position) {
        View child = holders.get(position).itemView;
        return child.getTop() - ((MarginLayoutParams) child.getLayoutParams()).topMargin - getPaddingTop();
    }

    private int clamp(int y) {
        return Math.max(0, Math.min(y, contentBottom - getHeight()));
    }

    private void scrollContent(int dy) {
        int from = getScrollY();
        int to = clamp(from + dy);
        if (to == from) {
            return;
        }
        scrollTo(0, to);
        if (bindInView()) {
            requestLayout();
        }
        updateAttached();
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, 0, to - from);
        }
    }

    private void setState(int newState) {
        if (newState != state) {
            state = newState;
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrollStateChanged(this, newState);
            }
        }
    }

    void smoothTo(int position) {
        if (dirty || position < 0 || position >= holders.size()) {
            return;
        }
        stopSmooth();
        final ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), clamp(rowTop(position)));
        animator.setDuration(250);
        animator.addUpdateListener(a -> scrollContent((Integer) a.getAnimatedValue() - getScrollY()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (smooth == animator) {
                    smooth = null;
                    setState(0);
                }
            }
        });
        smooth = animator;
        setState(2);
        animator.start();
    }

    private void stopSmooth() {
        ValueAnimator animator = smooth;
        smooth = null;
        if (animator != null) {
            animator.cancel();
        }
    }

    private void startDrag(float y) {
        stopSmooth();
        lastY = y;
        setState(1);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && state != 1
                && Math.abs(event.getY() - lastY) > touchSlop) {
            startDrag(event.getY());
        }
        return state == 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (state != 1 && Math.abs(event.getY() - lastY) > touchSlop) {
                    startDrag(event.getY());
                }
                if (state == 1) {
                    scrollContent(Math.round(lastY - event.getY()));
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == 1) {
                    setState(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return Math.max(contentBottom, getHeight());
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) params)
                : new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }
}
