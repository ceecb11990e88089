/*
 * Builds a nested pager with four icon tabs for one outer page, chosen by the position set in
 * newInstance and passed to VideoPagerAdapter. The first tab starts tinted with the accent color.
 * TabSelectedListener2 then retints tabs and reports each selection to MainActivity. selectPage
 * lets the host switch inner pages and does nothing before the view has been created.
 */
package photo.video.fullscreenstatus;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import photo.video.fullscreenstatus.utils.FileConstants;

public class VideoListFragment extends BaseFragment {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private View rootView;
    private AppBarLayout appBar;
    private boolean loaded = false;
    private VideoPagerAdapter pagerAdapter;
    int position = 0;

    /**
     * identifyer becomes position, which goes to VideoPagerAdapter and is later reported by
     * TabSelectedListener2 as the outer page in notifyPageChanged.
     */
    public static VideoListFragment newInstance(int identifyer) {
        VideoListFragment videoListFragment = new VideoListFragment();
        videoListFragment.position = identifyer;
        return videoListFragment;
    }

    private void findViews() {
        this.viewPager = rootView.findViewById(R.id.view_pager);
        this.tabLayout = rootView.findViewById(R.id.tabLayout);
        this.appBar = rootView.findViewById(R.id.appBar);
    }

    /**
     * Must run after setupWithViewPager has created the tabs; getTabAt returns null for an index
     * past the tab count, so the adapter needs at least four pages.
     */
    private void setTabIcons() {
        this.tabLayout.getTabAt(1).setIcon(R.drawable.ic_dashboard);
        this.tabLayout.getTabAt(0).setIcon(R.drawable.ic_home1);
        this.tabLayout.getTabAt(2).setIcon(R.drawable.ic_popular1);
        this.tabLayout.getTabAt(3).setIcon(R.drawable.ic_saved1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_dashboard, container, false);
        findViews();
        int identifyer = position;
        int portraitType = FileConstants.PORTRAIT;

        pagerAdapter = new VideoPagerAdapter(getChildFragmentManager(), position);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        setTabIcons();
        // A limit of 5 keeps every page of a four-page adapter alive instead of destroying and
        // rebuilding it when the user returns.
        viewPager.setOffscreenPageLimit(5);
        int selectedTabTextColor = android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.colorAccent);
        tabLayout.getTabAt(0).getIcon().setColorFilter(selectedTabTextColor, PorterDuff.Mode.SRC_IN);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener2(this, selectedTabTextColor));
        viewPager.setCurrentItem(0);

        return rootView;
    }

    public void selectPage(int pageIndex) {
        if(viewPager != null) {
            viewPager.setCurrentItem(pageIndex);
        }
    }

}
