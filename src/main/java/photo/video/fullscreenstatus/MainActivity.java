/*
 * Hosts the top-level screen: a tab-linked pager with swiping turned off, whose first two tabs
 * carry portrait and landscape icons. onCreate wires the views, adapter, listeners and a delayed
 * RefreshRunnable, and creates one broadcast receiver that onResume registers and onPause
 * unregisters. The options menu opens search, the policy screen, the store page or a share
 * chooser. The first back press only sets backPressedOnce, shows a toast and posts
 * ResetFlagRunnable; a press while the flag is still set exits.
 */
package photo.video.fullscreenstatus;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import photo.video.fullscreenstatus.service.AppService;
import photo.video.fullscreenstatus.utils.CustomViewPager;
import photo.video.fullscreenstatus.utils.PrefsManager;
import photo.video.fullscreenstatus.utils.ScreenUtils;

public class MainActivity extends InterstitialActivity {

    private static final String TAG = MainActivity.class.getSimpleName();
    FloatingActionButton changeScreenButton;
    CustomViewPager viewPager;
    public TabLayout tabLayout;
    private SavedPagerAdapter pagerAdapter;
    private Toolbar toolbar;
    private BroadcastReceiver refreshReceiver;
    private TextView titleText;
    private View searchDisabledView;
    boolean backPressedOnce = false;

    /**
     * Only a drawable that implements Animatable is started; for any other drawable, or a null
     * icon, instanceof is false and nothing happens.
     */
    private void startTabIconAnimation(TabLayout.Tab tabAt) {
        Drawable icon = tabAt.getIcon();
        if (icon instanceof Animatable) {
            ((Animatable)icon).start();
        }
    }

    /**
     * Must run after setContentView, or findViewById finds nothing; it also installs the toolbar
     * as the action bar, which makes getSupportActionBar non-null for the empty title.
     */
    private void bindViews() {
        searchDisabledView = findViewById(R.id.viewSearchDisable);
        searchDisabledView.setVisibility(View.GONE);
        toolbar = findViewById(R.id.toolbar);
        // bringToFront moves the toolbar to the top of its parent's drawing order so sibling views
        // do not cover it.
        toolbar.bringToFront();
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.view_pager);
        changeScreenButton = findViewById(R.id.changeScreen);
        titleText = findViewById(R.id.txtTitle);

    }

    /**
     * Sets icons on tabs 0 and 1 only from API 21; below that the tabs get no icons here.
     * setupWithViewPager rebuilds the tabs from the adapter, so this has to run after it.
     */
    private void tintTabIcons() {
        if (Build.VERSION.SDK_INT >= 21) {
            tabLayout.getTabAt(1).setIcon(R.drawable.ic_landscape);
            tabLayout.getTabAt(0).setIcon(R.drawable.ic_portrait);
        }
    }

    /**
     * Reached from showScreenTip once the change-screen tip has already been shown; a
     * SavedListRefresher is handed to the inherited runAfterInterstitial.
     */
    public void runTipSequence() {
        runAfterInterstitial(new SavedListRefresher(this));
    }

    /**
     * Reads the stored registration id from private preferences; a missing value (null) or an
     * empty one logs that none has arrived yet.
     */
    final void logFirebaseRegId() {
        SharedPreferences firebasePrefs = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        String regId = firebasePrefs.getString("regId", null);
        Log.e(TAG, "Firebase reg id: " + regId);
        if (!TextUtils.isEmpty(regId)) {
            Log.e(TAG, "Firebase Reg Id: " + regId);
        } else {
            Log.e(TAG, "Firebase Reg Id is not received yet!");
        }
    }

    /**
     * tintTabIcons runs first, so the animation starts on the freshly set drawable. Below API 21
     * only that refresh happens, and a tab index other than 0 or 1 starts no animation.
     */
    public void onTabChanged(TabLayout.Tab tabAt, int selectedTabColor) {
        tintTabIcons();
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        int tabIndex = tabAt.getPosition();
        if (tabIndex == 0) {
            TabLayout.Tab portraitTab = tabLayout.getTabAt(0);
            startTabIconAnimation(portraitTab);
            return;
        }
        if (tabIndex == 1) {
            TabLayout.Tab landscapeTab = tabLayout.getTabAt(1);
            startTabIconAnimation(landscapeTab);
        }
    }

    /**
     * The tip is shown only while is_tip_screen_change is false; the flag is set and saved at
     * once, so every later call goes straight to runTipSequence. On the call that shows the tip,
     * runTipSequence is not called here, and TabStateListener receives the tap-target events.
     */
    public void showScreenTip() {
        PrefsManager prefsManager = PrefsManager.getInstance();
        if (!prefsManager.getBoolean("is_tip_screen_change")) {
            com.getkeepsafe.taptargetview.TapTargetView.showFor(this, com.getkeepsafe.taptargetview.TapTarget.forView(this.changeScreenButton, "Switch between Portrait and Landscape status.").outerCircleColor(R.color.colorAccent).targetCircleColor(android.R.color.transparent).transparentTarget(true), new TabStateListener(this));
            PrefsManager prefsManager2 = PrefsManager.getInstance();
            prefsManager2.putBoolean("is_tip_screen_change", true);
            PrefsManager.getInstance().save();
            return;
        }
        runTipSequence();
    }

    public void notifyPageChanged(int prevPage, int curtPage) {
        // TabSelectedListener2 calls this with the inner fragment's position and the newly
        // selected inner tab index; both are handed unchanged to
        // SavedPagerAdapter.notifyFragmentChanged.
        pagerAdapter.notifyFragmentChanged(prevPage, curtPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_selection);

        // Requests dark status-bar icons; the flag only exists from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Runs on each creation; when AppService is already running, startService delivers another
        // start command instead of creating a second instance.
        startService(new Intent(this, AppService.class));
        bindViews();
        // With swiping disabled, the page changes only through setCurrentItem calls, such as the
        // one a tab selection makes after setupWithViewPager links them.
        viewPager.setPagingEnabled(false);
        pagerAdapter = new SavedPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Placed after setupWithViewPager, which creates the tabs that receive the icons.
        tintTabIcons();
        int selectedTabTextColor = android.support.v4.content.ContextCompat.getColor(this, R.color.colorAccent);
        // No selection event fires for the initially selected tab, and the listener is added only
        // later, so the first tab's animation is started by hand.
        if (Build.VERSION.SDK_INT >= 21) {
            onTabChanged(tabLayout.getTabAt(0), selectedTabTextColor);
        }

        changeScreenButton.setOnClickListener(new RotateArrowClickListener(this));
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, selectedTabTextColor));
        changeScreenButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
        // RefreshRunnable runs 20 000 ms (20 s) after creation; posting it on the pager puts it on
        // the main thread.
        viewPager.postDelayed(new RefreshRunnable(this), 20000);
        // Only created here; registration waits for onResume so broadcasts arrive only while the
        // activity is in the foreground.
        refreshReceiver = new PushBroadcastReceiver(this);

        logFirebaseRegId();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button finishes the activity; every other id falls through to the second switch.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        switch (item.getItemId()) {
            case R.id.action_search:
                Intent intent = new Intent(this, SearchViewActivity.class);
                // Passes the selected outer tab index (0 for portrait, 1 for landscape, per
                // tintTabIcons), which SearchViewActivity uses to choose which statuses to load.
                intent.putExtra("extra_video_indentifyer", tabLayout.getSelectedTabPosition());
                startActivity(intent);
                return true;
            case R.id.menu_policy:
                Intent privacyIntent = new Intent(this, PrivacyPolicyActivity.class);
                startActivity(privacyIntent);
                return true;
            case R.id.menu_rate:
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=photo.video.fullscreenstatus"));
                // If no app handles the market scheme, ActivityNotFoundException leads to a second
                // attempt with the web address of the same store page.
                try {
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=photo.video.fullscreenstatus"));
                    startActivity(rateIntent);
                }
                // rate_is_never is saved as soon as the store page is opened, whether or not a
                // rating is given.
                PrefsManager.getInstance().putBoolean("rate_is_never", true);
                PrefsManager.getInstance().save();
                return true;
            case R.id.menu_share:
                Intent share = new Intent("android.intent.action.SEND");
                share.setType("text/plain");
                share.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.app_name));
                share.putExtra("android.intent.extra.TEXT", "Best fullscreen video status.\nDownload now." + "\n" + "https://short-link.example/app");
                startActivity(Intent.createChooser(share, "choose one"));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        // Matches the registration in onResume, so the receiver gets nothing while the activity is
        // paused.
        android.support.v4.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so every opening posts another ShowAdRunnable 500
        // ms later.
        new Handler().postDelayed(new ShowAdRunnable(this), 500);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One receiver is registered with two filters, so either the registrationComplete or the
        // pushNotification action reaches it; the single unregisterReceiver in onPause removes
        // both.
        android.support.v4.content.LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("registrationComplete"));
        android.support.v4.content.LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("pushNotification"));
        // Clears the app's notifications each time the activity returns to the foreground.
        NotificationHelper.cancelAllNotifications(getApplicationContext());
    }

    /**
     * Resets and then releases both ad helpers held by the application object; any exception is
     * printed and swallowed, so the caller continues either way.
     */
    public void resetAppData() {
        try {
            ApplicationClass.getInstance().facebookAds.reset();
            ApplicationClass.getInstance().facebookAds.release();
            ApplicationClass.getInstance().adLoader.reset();
            ApplicationClass.getInstance().adLoader.release();
        } catch (Exception e) {
          e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // A second press while backPressedOnce is still true hands over to the default back
        // handling, which finishes the activity.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        ScreenUtils.getInstance().showToast(this, "Press again to exit");
        // ResetFlagRunnable is posted 2500 ms after the first press.
        new Handler().postDelayed(new ResetFlagRunnable(this), 2500);
    }

}
