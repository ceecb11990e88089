/*
 * Receives each loaded q from the AdLoader built in AdMobManager.loadNativeAd, stores it as the
 * manager's nativeAd and, when a layout was given, has the manager draw it into that layout.
 */
package photo.video.fullscreenstatus.ads;

import android.support.v7.widget.CardView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.q;
import com.google.android.gms.ads.formats.r;

class AdMobNativeLoadListener implements r {
    final RelativeLayout layout;
    final CardView cardView;
    final int position;
    final AdMobManager manager;

    AdMobNativeLoadListener(AdMobManager manager, RelativeLayout layout, CardView cardView, int position) {
        this.manager = manager;
        this.layout = layout;
        this.cardView = cardView;
        this.position = position;
    }

    @Override
    public void a(q unifiedNativeAd) {
        // k() is called on the old ad before it is replaced, the same step AdMobRefreshTask takes
        // before each request.
        if (manager.nativeAd != null) {
            manager.nativeAd.k();
        }
        manager.nativeAd = unifiedNativeAd;
        // With a null layout the ad is only stored.
        if (layout != null) {
            manager.populateNativeAd(cardView, layout, position);
        }
    }

}
