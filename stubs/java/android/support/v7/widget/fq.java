// Stand-in for the support library's RecyclerView.SmoothScroller (minified name fq, as the app calls it).
package android.support.v7.widget;

public abstract class fq {
    int target = -1;

    /** Sets the position to scroll to. */
    public void c(int position) {
        target = position;
    }
}
