package photo.video.fullscreenstatus.ads;

import android.os.Handler;

/**
 * Forwards interstitial events to adCallback when it is set. A new load is scheduled 45 s after a
 * failure and 10 s after the ad closes.
 */
class AdMobInterstitialListener extends com.google.android.gms.ads.a_2 {
    final AdMobManager manager;

    AdMobInterstitialListener(AdMobManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        super.a();
        if (manager.adCallback != null) manager.adCallback.onAdLoaded();
    }

    @Override
    public void a(int i) {
        super.a(i);
        if (manager.adCallback != null) manager.adCallback.onAdFailed();
        // The retry is delayed so a failure does not trigger an immediate new request.
        new Handler().postDelayed(new AdMobRetryTask(this), 45000);
    }

    @Override
    public void b() {
        super.b();
        if (manager.adCallback != null) manager.adCallback.onAdOpened();
    }

    @Override
    public void c() {
        super.c();
        if (manager.adCallback != null) manager.adCallback.onAdClosed();
        // Loads the next interstitial so a later show can find one ready.
        new Handler().postDelayed(new AdMobReloadTask(this), 10000);
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void e() {
        super.e();
    }

    @Override
    public void f() {
        super.f();
    }
}
