// Stand-in for the support library's SwipeRefreshLayout.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Holds one content view. Pulling down by 64 dp while the content is at its top starts a refresh:
 * the spinner shows and the listener is called.
 */
public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private ProgressBar spinner;
    private final int touchSlop;
    private float startY;
    private boolean pulling;

    public interface OnRefreshListener {
        /** The user pulled to refresh. */
        void onRefresh();
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        listener = refreshListener;
    }

    /** Whether the refresh spinner shows. */
    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refresh) {
        refreshing = refresh;
        if (refresh && spinner == null) {
            spinner = new ProgressBar(getContext());
            spinner.setIndeterminate(true);
            addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        }
        if (spinner != null) {
            spinner.setVisibility(refresh ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        if (!isEnabled() || refreshing || (content != null && content.canScrollVertically(-1))) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
            pulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - startY > touchSlop) {
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // The spinner appears only after the finger is lifted past the distance, whereas
                // the library's indicator follows the pull while dragging.
                if (pulling && event.getY() - startY > 64 * getResources().getDisplayMetrics().density) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                pulling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                break;
            default:
                if (event.getY() - startY > touchSlop) {
                    pulling = true;
                }
                break;
        }
        return true;
    }
}
