// Stand-in for the support library's FragmentPagerAdapter (minified name bc, as the app calls it).
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/** Pages are fragments: a(int) gives the page's fragment, whose view the pager shows. */
public abstract class bc extends PagerAdapter {
    private final af manager;

    public bc(af manager) {
        this.manager = manager;
    }

    /** The fragment of a page. */
    public abstract p a(int position);

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        return manager.createView(a(position), container);
    }
}
