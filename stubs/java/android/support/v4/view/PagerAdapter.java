// Stand-in for the support library's PagerAdapter.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    /** Page count. */
    public abstract int getCount();

    /** Page title. */
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** The view of a page, made when the pager first needs it. */
    public abstract View instantiateItem(ViewGroup container, int position);
}
