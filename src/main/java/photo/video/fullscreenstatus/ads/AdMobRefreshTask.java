/*
 * Each run calls k() on any held ad, requests up to five native ads with a fresh request, and
 * posts itself again 50 s later.
 */
package photo.video.fullscreenstatus.ads;

import android.os.Handler;

class AdMobRefreshTask implements Runnable {
    final AdMobManager manager;

    AdMobRefreshTask(AdMobManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.nativeAd != null) {
            manager.nativeAd.k();
        }
        manager.adLoader.loadAds(manager.buildAdRequest(), 5);
        new Handler().postDelayed(this, 50 * 1000);
    }
}
