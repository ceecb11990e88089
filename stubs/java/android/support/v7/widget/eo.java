// Stand-in for the support library's RecyclerView.Adapter (minified name eo, as the app calls it).
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class eo<VH extends fw> {
    RecyclerView rv;

    /** Item count. */
    public abstract int a();

    /** View type of a position. */
    public int a(int position) {
        return 0;
    }

    /** Creates a holder for a view type. */
    public abstract VH a(ViewGroup parent, int viewType);

    /** Binds a holder to a position. */
    public abstract void a(VH holder, int position);

    /** The holder's row came into view. */
    public void c(VH holder) {
    }

    /** The holder's row left the view. */
    public void d(VH holder) {
    }

    /** The item at a position changed: its row is bound again. */
    public final void c(int position) {
        if (rv != null) {
            rv.itemChanged(position);
        }
    }

    /** The whole data set changed: every row is bound again. */
    public final void d() {
        if (rv != null) {
            rv.dataChanged();
        }
    }
}
