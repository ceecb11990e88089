// Stand-in for the support library's BottomSheetBehavior.
package android.support.design.widget;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/** States: expanded and collapsed show the sheet, hidden hides it. */
public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    private static final WeakHashMap<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();
    private final WeakReference<V> sheet;
    private boolean hideable;
    private int state = STATE_COLLAPSED;
    private BottomSheetCallback callback;

    private BottomSheetBehavior(V view) {
        sheet = new WeakReference<>(view);
    }

    /** The behaviour of a view. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            BEHAVIORS.put(view, behavior);
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    /** Whether the sheet may be hidden. */
    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public int getState() {
        return state;
    }

    /** Sets the callback that hears each change. */
    public void setBottomSheetCallback(BottomSheetCallback callback) {
        this.callback = callback;
    }

    /** Moves the sheet to a state. */
    public void setState(int newState) {
        V view = sheet.get();
        if (newState == state || (newState == STATE_HIDDEN && !hideable) || view == null) {
            return;
        }
        state = newState;
        view.setVisibility(newState == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        if (callback != null) {
            callback.onSlide(view, newState == STATE_EXPANDED ? 1f : newState == STATE_HIDDEN ? -1f : 0f);
            callback.onStateChanged(view, newState);
        }
    }

    public abstract static class BottomSheetCallback {
        /** The sheet moved: 1 expanded, 0 collapsed, -1 hidden. */
        public abstract void onSlide(View bottomSheet, float slideOffset);

        /** The sheet's state changed. */
        public abstract void onStateChanged(View bottomSheet, int newState);
    }
}
