/*
 * Loads a native ad into an ad row's views when this posted runnable runs, picking the ad loader
 * from the integer AD_PREF preference.
 */
package photo.video.fullscreenstatus;

import photo.video.fullscreenstatus.utils.PrefsManager;

class AdLoadRunnable2 implements Runnable {
    final VideoListAdapter adapter;

    final AdViewHolder2 adHolder;

    AdLoadRunnable2(VideoListAdapter adapter, AdViewHolder2 adViewHolder) {
        this.adapter = adapter;
        this.adHolder = adViewHolder;
    }

    @Override
    public void run() {
        // AD_PREF 0 and 2 use facebookAds and 1 uses adLoader; any other value loads no ad.
        if (PrefsManager.getInstance().getInt("AD_PREF") == 0 || PrefsManager.getInstance().getInt("AD_PREF") == 2) {
            ApplicationClass.getInstance().facebookAds.loadNativeAd(this.adHolder.fakeCard, this.adHolder.adLayout, this.adHolder.type);
        } else if (PrefsManager.getInstance().getInt("AD_PREF") == 1) {
            ApplicationClass.getInstance().adLoader.loadNativeAd(this.adHolder.fakeCard, this.adHolder.adLayout, this.adHolder.type);
        }
    }
}
