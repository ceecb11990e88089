/*
 * Supplies four pages with empty titles for a given tab type. Pages 0 and 2 use VideoListFragment2
 * when the type is FileConstants.TYPE_VIDEO and VideoListFragment3 otherwise, created with 101 and
 * 102. Page 3 is a new VideoListFragment1 created with 9. Page 1 is the CategoryFragment.
 */
package photo.video.fullscreenstatus;

import photo.video.fullscreenstatus.utils.FileConstants;

public class VideoPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    private CategoryFragment infoFragment;
    private VideoListFragment2 videoFragment;
    private VideoListFragment3 downloadFragment;
    private int tabType = 0;

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return "";
    }

    public VideoPagerAdapter(android.support.v4.app.FragmentManager manager, int i) {
        super(manager);
        this.tabType = i;
        // The page 0 fragments and the category fragment are created once here and returned on
        // every later getItem() call.
        this.videoFragment = VideoListFragment2.newInstance(101, this.tabType);
        this.downloadFragment = VideoListFragment3.newInstance(101, this.tabType);
        this.infoFragment = CategoryFragment.newInstance(this.tabType);
    }

    @Override
    public android.support.v4.app.Fragment getItem(int i) {
        if (i == 0) {
            if (this.tabType == FileConstants.TYPE_VIDEO) {
                return this.videoFragment;
            }
            return this.downloadFragment;
        } else if (i == 2) {
            if (this.tabType == FileConstants.TYPE_VIDEO) {
                // Pages 2 and 3 build a new fragment on every getItem() call instead of reusing one.
                return VideoListFragment2.newInstance(102, this.tabType);
            }
            return VideoListFragment3.newInstance(102, this.tabType);
        } else if (i == 3) {
            // Page 3 does not depend on whether tabType is TYPE_VIDEO; only tabType itself is
            // passed on.
            return VideoListFragment1.newInstance(9, this.tabType);
        } else {
            // Any position other than 0, 2 and 3 returns infoFragment. With getCount() at 4, that
            // is only page 1.
            return this.infoFragment;
        }
    }
}
