/*
 * Robolectric checks of MainActivity's first screen on a 360 × 740 dp screen: the outer portrait
 * and landscape tabs with their icons, the first tab selected, the toolbar above the tabs and four
 * inner tabs. collect, a depth-first view search, is shared with the other tests.
 */
package photo.video.fullscreenstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Visits the views in pre-order, including the root, so out lists matches in layout order and
     * out.get(0) is the first match found.
     */
    static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void mainActivityShowsOuterAndInnerTabs() {
        // TestServer is not started here, so encodedKeys keeps whatever the application set at
        // startup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The package check drops the native keys.
        assertTrue(ApplicationClass.getInstance().encodedKeys.isEmpty());

        TabLayout outer = activity.tabLayout;
        assertEquals(2, outer.getTabCount());
        // Icons are identified by the drawable resource they were created from.
        assertEquals(R.drawable.ic_portrait, Shadows.shadowOf(outer.getTabAt(0).getIcon()).getCreatedFromResId());
        assertEquals(R.drawable.ic_landscape, Shadows.shadowOf(outer.getTabAt(1).getIcon()).getCreatedFromResId());
        assertEquals(0, outer.getSelectedTabPosition());
        // The toolbar stays at the top, above the tabs.
        int[] toolbarAt = new int[2], tabsAt = new int[2];
        activity.findViewById(R.id.toolbar).getLocationInWindow(toolbarAt);
        outer.getLocationInWindow(tabsAt);
        // A smaller window y means the toolbar lies higher on the screen.
        assertTrue(toolbarAt[1] < tabsAt[1]);

        List<View> tabs = new ArrayList<>();
        collect(activity.viewPager.getChildAt(0), TabLayout.class, tabs);
        // The first inner TabLayout under the portrait page must have four tabs.
        assertEquals(4, ((TabLayout) tabs.get(0)).getTabCount());
    }
}
