// Stand-in for the support library's FragmentPagerAdapter.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/** Pages are fragments: getItem(int) gives the page's fragment, whose view the pager shows. */
public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    /** The fragment of a page. */
    public abstract Fragment getItem(int position);

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        return manager.createView(getItem(position), container);
    }
}
