// Stand-in for the support library's RecyclerView.OnScrollListener (minified name fi, as the app calls it).
package android.support.v7.widget;

public abstract class fi {
    /** Scroll state changed: 0 idle, 1 dragging, 2 settling. */
    public void a(RecyclerView recyclerView, int newState) {
    }

    /** The list scrolled by dx, dy (0, 0 after a layout that changed the visible rows). */
    public void a(RecyclerView recyclerView, int dx, int dy) {
    }
}
