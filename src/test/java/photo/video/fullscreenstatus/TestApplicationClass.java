package photo.video.fullscreenstatus;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

/**
 * Robolectric's host part: it creates this in place of ApplicationClass. An installed app is
 * signed, as on a device, so its PackageInfo carries a signing certificate.
 */
public class TestApplicationClass extends ApplicationClass {
    @Override
    public void onCreate() {
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[]{new Signature("00")};
        super.onCreate();
    }
}
