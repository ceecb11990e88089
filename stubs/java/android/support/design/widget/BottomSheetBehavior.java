// Stand-in for the support library's BottomSheetBehavior (minified names as the app calls them).
package android.support.design.widget;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/** States: 3 expanded (the sheet shows), 4 collapsed (shows), 5 hidden (gone). */
public class BottomSheetBehavior<V extends View> {
    private static final WeakHashMap<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();
    private final WeakReference<V> sheet;
    private boolean hideable;
    private int state = 4;
    private y callback;

    private BottomSheetBehavior(V view) {
        sheet = new WeakReference<>(view);
    }

    /** The behaviour of a view. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> b(V view) {
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            BEHAVIORS.put(view, behavior);
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    /** Whether the sheet may be hidden. */
    public void c(boolean hideable) {
        this.hideable = hideable;
    }

    /** The state. */
    public int a() {
        return state;
    }

    /** Sets the callback that hears each change. */
    public void a(y callback) {
        this.callback = callback;
    }

    /** Moves the sheet to a state. */
    public void b(int newState) {
        V view = sheet.get();
        if (newState == state || (newState == 5 && !hideable) || view == null) {
            return;
        }
        state = newState;
        view.setVisibility(newState == 5 ? View.GONE : View.VISIBLE);
        if (callback != null) {
            callback.a(view, newState == 3 ? 1f : newState == 5 ? -1f : 0f);
            callback.a(view, newState);
        }
    }
}
