// Stand-in for the support library's ConstraintSet: dimension ratios only.
package android.support.constraint;

import java.util.HashMap;

public class ConstraintSet {
    private final HashMap<Integer, String> ratios = new HashMap<>();

    /** Copies the layout's current set. */
    public void clone(ConstraintLayout layout) {
        ratios.clear();
        ratios.putAll(layout.ratios);
    }

    public void setDimensionRatio(int viewId, String ratio) {
        ratios.put(viewId, ratio);
    }

    /** Applies the set to the layout. */
    public void applyTo(ConstraintLayout layout) {
        layout.ratios.clear();
        layout.ratios.putAll(ratios);
        layout.requestLayout();
    }
}
