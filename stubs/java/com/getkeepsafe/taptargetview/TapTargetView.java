// Stands in for the TapTargetView library's com.getkeepsafe.taptargetview.TapTargetView: the tip
// itself, an overlay on the activity's decor view with the title and description under the target
// view, or above it when they don't fit under it. A tap on it is a tap on the target: the
// listener's base handling dismisses the tip, which then tells the listener it was dismissed.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TapTargetView extends FrameLayout {
    final Listener listener;

    TapTargetView(Activity activity, final TapTarget target, final Listener listener) {
        super(activity);
        this.listener = listener;
        final View spot = new View(activity);
        if (!target.transparentTarget && target.targetCircleColor != 0) {
            spot.setBackgroundColor(activity.getColor(target.targetCircleColor));
        }
        addView(spot, new LayoutParams(0, 0));
        final TextView text = new TextView(activity);
        text.setText(target.description == null ? target.title : target.title + "\n" + target.description);
        text.setTextColor(Color.WHITE);
        text.setPadding(32, 32, 32, 32);
        if (target.outerCircleColor != 0) {
            text.setBackgroundColor(activity.getColor(target.outerCircleColor));
        }
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> listener.onTargetClick(TapTargetView.this));
        // Sized once the target has been laid out; placed at each layout of the tip.
        target.view.post(() -> spot.setLayoutParams(new LayoutParams(target.view.getWidth(), target.view.getHeight())));
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int[] at = new int[2], origin = new int[2];
            target.view.getLocationInWindow(at);
            getLocationInWindow(origin);
            int x = at[0] - origin[0], y = at[1] - origin[1];
            spot.setTranslationX(x);
            spot.setTranslationY(y);
            text.setTranslationX(Math.max(0, Math.min(x, getWidth() - text.getWidth())));
            int below = y + target.view.getHeight();
            text.setTranslationY(below + text.getHeight() <= getHeight() ? below : Math.max(0, y - text.getHeight()));
        });
    }

    /** Shows the tip over the target view in the activity. */
    public static TapTargetView showFor(Activity activity, TapTarget target, Listener listener) {
        TapTargetView tip = new TapTargetView(activity, target, listener);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tip,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return tip;
    }

    /** Removes the tip from the screen and tells the listener. */
    public void dismiss(boolean tappedTarget) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            listener.onTargetDismissed(this, tappedTarget);
        }
    }

    /** The tip's listener. */
    public static class Listener {
        /** The target was tapped: dismisses the tip. */
        public void onTargetClick(TapTargetView view) {
            view.dismiss(true);
        }

        /** The tip was dismissed (userInitiated true when the target was tapped). */
        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
        }
    }
}
