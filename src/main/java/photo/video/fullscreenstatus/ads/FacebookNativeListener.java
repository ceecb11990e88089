/*
 * Receives the events of one NativeAd started by FacebookAdManager.loadNativeAd, keeping that
 * call's layout, card and layout type. A successful load starts the media download and hands the
 * ad to the manager's populateNativeAd. An error falls back to the application's adLoader only
 * when AD_PREF is 2.
 */
package photo.video.fullscreenstatus.ads;

import android.support.v7.widget.CardView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import photo.video.fullscreenstatus.ApplicationClass;
import photo.video.fullscreenstatus.utils.PrefsManager;

class FacebookNativeListener implements NativeAdListener {
    final FacebookAdManager manager;
    final RelativeLayout layout;
    final NativeAd nativeAd;
    final CardView cardView;
    final int position;

    FacebookNativeListener(FacebookAdManager manager, RelativeLayout layout, NativeAd nativeAd, CardView cardView, int position) {
        this.manager = manager;
        this.layout = layout;
        this.nativeAd = nativeAd;
        this.cardView = cardView;
        this.position = position;
    }

    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }

    public void onError(Ad ad, AdError adError) {
        // With any other AD_PREF value, or with no adLoader, an error leaves the layout untouched,
        // and no retry is made here.
        if (PrefsManager.getInstance().getInt("AD_PREF") == 2 && ApplicationClass.getInstance().adLoader != null) {
            ApplicationClass.getInstance().adLoader.populateNativeAd(cardView, layout, position);
        }
    }

    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        if (layout != null) {
            nativeAd.downloadMedia();
            manager.populateNativeAd(nativeAd, cardView, layout, position);
        }

    }

    public void onAdClicked(Ad ad) {
        // Native ad clicked
    }

    public void onLoggingImpression(Ad ad) {
        // Native ad impression
    }
}
