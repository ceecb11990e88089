// Stands in for the tap-target tip library (minified com.a.a): what a tip points at and shows.
package com.a.a;

import android.view.View;

public class f {
    final View view;
    final String title, description;
    int outerColor, targetColor;
    boolean transparentTarget;

    f(View view, String title, String description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    public static f a(View view, String title) {
        return new f(view, title, null);
    }

    public static f a(View view, String title, String description) {
        return new f(view, title, description);
    }

    /** Colour resource of the tip's panel. */
    public f a(int colorRes) {
        outerColor = colorRes;
        return this;
    }

    /** Colour resource laid over the target unless the target is transparent. */
    public f b(int colorRes) {
        targetColor = colorRes;
        return this;
    }

    /** Leaves the target uncovered. */
    public f a(boolean transparent) {
        transparentTarget = transparent;
        return this;
    }
}
