// Stand-in for the support library's FragmentStatePagerAdapter: pages as in FragmentPagerAdapter.
package android.support.v4.app;

public abstract class FragmentStatePagerAdapter extends FragmentPagerAdapter {
    public FragmentStatePagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
