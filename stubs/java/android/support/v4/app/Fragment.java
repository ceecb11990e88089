// Stand-in for the support library's Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A page whose view is made by onCreateView when a pager first shows it. */
public class Fragment {
    Activity activity;
    View view;
    private FragmentManager children;

    public final Activity getActivity() {
        return activity;
    }

    /** The manager of the fragments inside this one (nested pagers). */
    public final FragmentManager getChildFragmentManager() {
        if (children == null) {
            children = new FragmentManager(activity);
        }
        return children;
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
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
