// Stand-in for the support library's BottomSheetBehavior.BottomSheetCallback (minified name y).
package android.support.design.widget;

import android.view.View;

public abstract class y {
    /** The sheet moved: 1 expanded, 0 collapsed, -1 hidden. */
    public abstract void a(View bottomSheet, float slideOffset);

    /** The sheet's state changed. */
    public abstract void a(View bottomSheet, int newState);
}
