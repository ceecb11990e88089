/*
 * Supplies the two pages of the saved-items pager: a video list at position 0 and a photo list at
 * 1. Both are created once with the adapter and returned on every getItem call.
 * notifyFragmentChanged passes a page position chosen in one list on to the other list.
 */
package photo.video.fullscreenstatus;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import photo.video.fullscreenstatus.utils.FileConstants;

public class SavedPagerAdapter extends FragmentPagerAdapter {
    private VideoListFragment videoFragment = VideoListFragment.newInstance(FileConstants.TYPE_VIDEO);
    private VideoListFragment photoFragment = VideoListFragment.newInstance(FileConstants.PHOTO_TYPE);

    public SavedPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return this.videoFragment;
        }
        // Positions beyond 1 do not occur while getCount returns 2; they would get a fresh
        // fragment built without a type.
        return position != 1 ? new VideoListFragment() : this.photoFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page has an empty title.
        return "";
    }

    /**
     * Updates the other fragment: a TYPE_VIDEO change refreshes the photo fragment, and any other
     * type refreshes the video fragment.
     */
    public void notifyFragmentChanged(int type, int pos) {
        if (type == FileConstants.TYPE_VIDEO) {
            if (this.photoFragment != null) {
                this.photoFragment.selectPage(pos);
            }
        } else if (this.videoFragment != null) {
            this.videoFragment.selectPage(pos);
        }
    }
}
