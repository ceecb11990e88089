/*
 * Process-wide setup and shared state for the app. On start it builds the Fetch download
 * configuration and client, resumes the list download group, updates a few preference counters,
 * deletes a leftover temp file, and starts the Facebook and AdMob ad managers. The constructor
 * stores the static instance, so getInstance and getContext return the running Application once
 * the framework has created it. Other classes reach fetch, fetchConfiguration and the key list
 * through that instance. Keys come from the native library as Base64 strings and are decoded on
 * request by position.
 */
package photo.video.fullscreenstatus;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Base64;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import photo.video.fullscreenstatus.ads.AdMobManager;
import photo.video.fullscreenstatus.ads.FacebookAdManager;
import photo.video.fullscreenstatus.utils.PrefsManager;
import photo.video.fullscreenstatus.utils.ScreenUtils;

public class ApplicationClass extends Application {
    public static final String TAG = "ApplicationClass";
    /**
     * Integer hash of a fixed literal, used as the Fetch group id. FullScreenVideoActivity hashes
     * the same literal, so both name one group.
     */
    public static final int listGroupId = "listGroup".hashCode();
    /**
     * Set in the constructor rather than in onCreate, so it is already non-null when
     * attachBaseContext and onCreate run.
     */
    private static ApplicationClass instance;

    public com.tonyodev.fetch2.FetchConfiguration fetchConfiguration;
    public com.tonyodev.fetch2.Fetch fetch;
    /**
     * Filled from the native method when the instance is created. It is copied into a LinkedList
     * because onCreate may clear it, and the fixed-size list from Arrays.asList would throw
     * UnsupportedOperationException on clear.
     */
    public List<String> encodedKeys = new LinkedList<String>(Arrays.asList(stringFromJNI()));
    public FacebookAdManager facebookAds;
    public AdMobManager adLoader;
    private PrefsHelper appHelper;

    static {
        // Runs at class initialisation, before any instance field initializer, so the native
        // stringFromJNI call behind encodedKeys finds its library loaded.
        System.loadLibrary("native-lib");
    }

    public ApplicationClass() {
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }

    public static synchronized ApplicationClass getInstance() {
        return instance;
    }


    /**
     * Initialises the Audience Network SDK, applies its settings, then creates the Facebook
     * manager and asks it for a native ad with null arguments and 0. Exceptions are printed and
     * swallowed so app start continues. facebookAds stays null if the constructor fails.
     */
    private void initFacebookAds() {
        try {
            AudienceNetworkAds.initialize(this);
            AdSettings.setMultiprocessSupportMode(AdSettings.MultiprocessSupportMode.MULTIPROCESS_SUPPORT_MODE_AUTO);
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
            AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
            AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);

            try {
                facebookAds = new FacebookAdManager(this);
                facebookAds.loadNativeAd(null, null, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for AdMob, with the app id taken from resources. Any exception is only printed,
     * leaving adLoader null or not loaded.
     */
    private void initAdMob() {
        try {
            com.google.android.gms.ads.MobileAds.initialize(this, getString(R.string.admob_app_id));
            adLoader = new AdMobManager(this);
            adLoader.loadNativeAd(null, null, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install follows super so the base context exists, and it runs before onCreate
        // touches classes in secondary dex files.
        android.support.multidex.MultiDex.install(this);
    }


    public PrefsHelper getAppHelper() {
        return appHelper;
    }

    /**
     * Decodes entry 0 with Base64.DEFAULT into a String using the platform charset. It throws
     * IndexOutOfBoundsException if onCreate cleared the list or the list is too short. The next
     * three getters do the same for indexes 1, 2 and 3.
     */
    public String getFirstKey() {
        byte[] data = Base64.decode(encodedKeys.get(0), Base64.DEFAULT);
        return new String(data);
    }

    public String getSecondKey() {
        byte[] data = Base64.decode(encodedKeys.get(1), Base64.DEFAULT);
        return new String(data);
    }

    public String getThirdKey() {
        byte[] data = Base64.decode(encodedKeys.get(2), Base64.DEFAULT);
        return new String(data);
    }

    public String getFourthKey() {
        byte[] data = Base64.decode(encodedKeys.get(3), Base64.DEFAULT);
        return new String(data);
    }

    /**
     * Native method from native-lib that supplies the Base64 strings read by the key getters.
     */
    public native String[] stringFromJNI();

    @Override
    public void onCreate() {
        super.onCreate();

        if (android.os.Build.VERSION.SDK_INT >= 18) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }

        // Created before anything else in onCreate, so getAppHelper returns it to any caller after
        // startup.
        appHelper = new PrefsHelper(this);


        // keys are dropped when the app runs under a different package name
        if (!ScreenUtils.hashString(Constants.pathPrefix + VideoConstants.label + AppIdentity.appName).equals(getPackageName())) {
            encodedKeys.clear();
        }


        // Passed below as the notification manager of the Fetch configuration.
        DownloadFetchProvider myFetchProvider = new DownloadFetchProvider(this, this);

        // At most 2 downloads run at once, each fetched by the OkHttp downloader in PARALLEL mode,
        // on any network type.
        fetchConfiguration = new com.tonyodev.fetch2.FetchConfiguration.Builder(this)
                .a(true)
                .c(false)
                .b(true)
                .setDownloadConcurrentLimit(2)
                .b(3)
                .b(30000L)
                .a(50L)
                .setHttpDownloader(new com.tonyodev.fetch2okhttp.OkHttpDownloader(com.tonyodev.fetch2core.Downloader.FileDownloaderType.PARALLEL))
                .a(TAG)
                .setNotificationManager(myFetchProvider)
                .setGlobalNetworkType(com.tonyodev.fetch2.NetworkType.ALL)
                .build();


        // Registered as the default before getInstance, so code using Fetch's default instance
        // gets these same settings.
        com.tonyodev.fetch2.Fetch.Impl.setDefaultInstanceConfiguration(fetchConfiguration);

        fetch = com.tonyodev.fetch2.Fetch.Impl.getInstance(fetchConfiguration);

        try {
            // Resumes paused downloads in listGroupId. A failure is printed and startup goes on.
            fetch.resumeGroup(listGroupId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PrefsManager.getInstance().open();
        // AD_PREF is reset to 2 on every launch.
        PrefsManager.getInstance().putInt("AD_PREF", 2);
        PrefsManager.getInstance().commit();

        // Counts launches up to a cap: while below 5 the value grows by one per start, so 4
        // becomes 5 and 5 stays 5.
        if (PrefsManager.getInstance().getInt("rate_notification_count") < 5) {
            PrefsManager.getInstance().putInt("rate_notification_count", PrefsManager.getInstance().getInt("rate_notification_count") + 1);
            PrefsManager.getInstance().commit();
        }


        PrefsManager.getInstance().putInt("home_api_calling", 1);
        PrefsManager.getInstance().commit();


        // Only when write permission is granted, deletes a file named tenp inside the app-named
        // folder at the external storage root, if both exist.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            File f = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/");
            if (f.exists()) {
                File tempFile = new File(f + "/tenp");
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            }
        }

        // Ad SDKs start last, after downloads and preferences. Each init catches its own
        // exceptions, so one failing does not stop the other.
        initFacebookAds();
        initAdMob();
    }
}
