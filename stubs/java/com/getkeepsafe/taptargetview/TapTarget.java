// Stands in for the TapTargetView library's com.getkeepsafe.taptargetview.TapTarget: what a tip
// points at and shows.
package com.getkeepsafe.taptargetview;

import android.view.View;

public class TapTarget {
    final View view;
    final CharSequence title, description;
    int outerCircleColor, targetCircleColor;
    boolean transparentTarget;

    TapTarget(View view, CharSequence title, CharSequence description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    public static TapTarget forView(View view, CharSequence title) {
        return new TapTarget(view, title, null);
    }

    public static TapTarget forView(View view, CharSequence title, CharSequence description) {
        return new TapTarget(view, title, description);
    }

    /** Colour resource of the tip's panel. */
    public TapTarget outerCircleColor(int colorRes) {
        outerCircleColor = colorRes;
        return this;
    }

    /** Colour resource laid over the target unless the target is transparent. */
    public TapTarget targetCircleColor(int colorRes) {
        targetCircleColor = colorRes;
        return this;
    }

    /** Leaves the target uncovered. */
    public TapTarget transparentTarget(boolean transparent) {
        transparentTarget = transparent;
        return this;
    }
}
