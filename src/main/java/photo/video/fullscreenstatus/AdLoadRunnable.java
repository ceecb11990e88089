/*
 * Loads a native ad into an ad row once VideoAdapter posts this to the row's view. The saved
 * AD_PREF setting chooses the loader, which gets the holder's card, layout and ad type.
 */
package photo.video.fullscreenstatus;

import photo.video.fullscreenstatus.ads.FacebookAdManager;
import photo.video.fullscreenstatus.utils.PrefsManager;

class AdLoadRunnable implements Runnable {
    final VideoAdapter adapter;
    final AdViewHolder holder;

    AdLoadRunnable(VideoAdapter videoAdapter, AdViewHolder adViewHolder) {
        this.adapter = videoAdapter;
        this.holder = adViewHolder;
    }

    @Override
    public void run() {
        FacebookAdManager facebookAdManager;
        // AD_PREF picks the ad source: 0 or 2 for facebookAds, 1 for adLoader
        if (PrefsManager.getInstance().getInt("AD_PREF") == 0 || PrefsManager.getInstance().getInt("AD_PREF") == 2) {
            facebookAdManager = ApplicationClass.getInstance().facebookAds;
            facebookAdManager.loadNativeAd(this.holder.adCard, this.holder.adLayout, this.holder.adType);
        } else if (PrefsManager.getInstance().getInt("AD_PREF") == 1) {
            // Only the value 1 reaches this loader. Any AD_PREF value other than 0, 1 or 2 loads
            // nothing and leaves the row empty.
            ApplicationClass.getInstance().adLoader.loadNativeAd(this.holder.adCard, this.holder.adLayout, this.holder.adType);
        }
    }
}
