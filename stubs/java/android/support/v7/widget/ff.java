// Stand-in for the support library's RecyclerView.OnChildAttachStateChangeListener (minified name ff).
package android.support.v7.widget;

import android.view.View;

public interface ff {
    /** A row's view came into the list's view. */
    void a(View view);

    /** A row's view left the list's view. */
    void b(View view);
}
