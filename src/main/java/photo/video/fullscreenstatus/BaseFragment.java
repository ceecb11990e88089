package photo.video.fullscreenstatus;

/**
 * Common base of the app's pages.
 */
public class BaseFragment extends android.support.v4.app.Fragment {
}
