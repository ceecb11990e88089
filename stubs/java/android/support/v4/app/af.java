// Stand-in for the support library's FragmentManager (minified name af, as the app calls it).
package android.support.v4.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class af {
    private final Activity activity;
    private final ArrayList<p> fragments = new ArrayList<>();

    public af(Activity activity) {
        this.activity = activity;
    }

    /** Adds a fragment to the activity and makes its view once. */
    View createView(p fragment, ViewGroup container) {
        if (fragment.view == null) {
            fragment.activity = activity;
            fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
            fragments.add(fragment);
        }
        return fragment.view;
    }

    /** Destroys the views made here, as the activity is destroyed. */
    public void destroyViews() {
        for (p fragment : fragments) {
            fragment.destroyView();
        }
        fragments.clear();
    }
}
