// Stand-in for the support library's LinearLayoutManager.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;

/** Lays the rows out in one column; the position answers come from what the list shows. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    /** First visible position, or -1. */
    public int findFirstVisibleItemPosition() {
        return rv == null ? -1 : rv.find(true, false);
    }

    /** First completely visible position, or -1. */
    public int findFirstCompletelyVisibleItemPosition() {
        return rv == null ? -1 : rv.find(true, true);
    }

    /** Last visible position, or -1. */
    public int findLastVisibleItemPosition() {
        return rv == null ? -1 : rv.find(false, false);
    }

    /** Last completely visible position, or -1. */
    public int findLastCompletelyVisibleItemPosition() {
        return rv == null ? -1 : rv.find(false, true);
    }

    /** The view of a position, or null. */
    public View findViewByPosition(int position) {
        return rv == null ? null : rv.viewAt(position);
    }
}
