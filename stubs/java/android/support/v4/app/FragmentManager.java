// Stand-in for the support library's FragmentManager.
package android.support.v4.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    private final Activity activity;
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** Adds a fragment to the activity and makes its view once. */
    View createView(Fragment fragment, ViewGroup container) {
        if (fragment.view == null) {
            fragment.activity = activity;
            fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
            fragments.add(fragment);
        }
        return fragment.view;
    }

    /** Destroys the views made here, as the activity is destroyed. */
    public void destroyViews() {
        for (Fragment fragment : fragments) {
            fragment.destroyView();
        }
        fragments.clear();
    }
}
