// Stand-in for the support library's RecyclerView.ViewHolder (minified name fw, as the app calls it).
package android.support.v7.widget;

import android.view.View;

public abstract class fw {
    /** The row's item view. */
    public final View a;
    int position = -1;
    int type;
    boolean stale;

    public fw(View itemView) {
        this.a = itemView;
    }

    /** The adapter position this holder was last bound to, or -1. */
    public final int e() {
        return position;
    }
}
