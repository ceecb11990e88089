// Stand-in for the support library's Fragment (minified name p, as the app calls it).
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A page whose view is made by onCreateView when a pager first shows it. */
public class p {
    Activity activity;
    View view;
    private af children;

    public final Activity getActivity() {
        return activity;
    }

    /** The activity, as getActivity(). */
    public final Activity l() {
        return activity;
    }

    /** The manager of the fragments inside this one (nested pagers). */
    public final af getChildFragmentManager() {
        if (children == null) {
            children = new af(activity);
        }
        return children;
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    /** Starts an activity, as startActivity. */
    public void a(Intent intent) {
        startActivity(intent);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called when the view made by onCreateView goes away. */
    public void onDestroyView() {
    }

    /** Destroys the views of the fragments inside this one, then this fragment's own. */
    void destroyView() {
        if (children != null) {
            children.destroyViews();
        }
        onDestroyView();
        view = null;
    }
}
