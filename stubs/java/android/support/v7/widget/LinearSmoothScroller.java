// Stand-in for the support library's LinearSmoothScroller (the same class as dr, under its full name).
package android.support.v7.widget;

import android.content.Context;

public class LinearSmoothScroller extends dr {
    public LinearSmoothScroller(Context context) {
        super(context);
    }
}
