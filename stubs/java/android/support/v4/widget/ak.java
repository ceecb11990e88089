// Stand-in for the support library's SwipeRefreshLayout.OnRefreshListener (minified name ak).
package android.support.v4.widget;

public interface ak {
    /** The user pulled to refresh. */
    void a();
}
