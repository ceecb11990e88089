// Stand-in for the support library's LinearSmoothScroller (minified name dr, as the app calls it).
package android.support.v7.widget;

import android.content.Context;

public class dr extends RecyclerView.SmoothScroller {
    public dr(Context context) {
    }
}
