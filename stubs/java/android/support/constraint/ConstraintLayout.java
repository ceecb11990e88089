// Stand-in for the support library's ConstraintLayout: a frame that also applies dimension ratios.
package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * Lays its children out as a FrameLayout (layout_gravity, margins); constraint attributes are not
 * read. A dimension ratio set by ConstraintSet sizes the child's height from its width ("H,w:h")
 * or its width from its height ("W,w:h").
 */
public class ConstraintLayout extends FrameLayout {
    final HashMap<Integer, String> ratios = new HashMap<>();

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        boolean changed = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            String ratio = ratios.get(child.getId());
            if (ratio == null) {
                continue;
            }
            boolean height = !ratio.startsWith("W,") && !ratio.startsWith("w,");
            String[] parts = ratio.substring(ratio.indexOf(',') + 1).split(":");
            float value = parts.length == 2 ? Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]) : Float.parseFloat(parts[0]);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int size = height ? Math.round(child.getMeasuredWidth() / value) : Math.round(child.getMeasuredHeight() * value);
            if (height && lp.height != size) {
                lp.height = size;
                changed = true;
            } else if (!height && lp.width != size) {
                lp.width = size;
                changed = true;
            }
        }
        if (changed) {
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}
