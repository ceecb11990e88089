// Stand-in for the support library's FragmentStatePagerAdapter (minified name bf): pages as in bc.
package android.support.v4.app;

public abstract class bf extends bc {
    public bf(af manager) {
        super(manager);
    }
}
