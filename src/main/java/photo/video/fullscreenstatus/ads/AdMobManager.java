/*
 * Manages one AdMob interstitial and a repeating native-ad load for a context. initInterstitial
 * creates the interstitial with an AdMobInterstitialListener that forwards events to adCallback
 * and schedules reloads; loadInterstitial and showInterstitial do nothing until it has run.
 * loadNativeAd builds an AdLoader whose AdMobNativeLoadListener stores each ad in nativeAd and
 * calls populateNativeAd, while AdMobRefreshTask keeps requesting ads every 50 s. populateNativeAd
 * binds the held ad into an inflated UnifiedNativeAdView and puts it in the caller's layout.
 * initInterstitial, loadInterstitial, showInterstitial and populateNativeAd catch and print any
 * exception rather than throwing it.
 */
package photo.video.fullscreenstatus.ads;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.q;
import com.google.android.gms.ads.VideoOptions;

import photo.video.fullscreenstatus.R;

public class AdMobManager {

    /**
     * Inflated native layout, kept so that later calls with a layoutType other than 1 can reuse
     * it.
     */
    private View adView;

    com.google.android.gms.ads.AdLoader adLoader;
    private AdRequest adRequest;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private Context context;
    /**
     * The ad currently held. AdMobNativeLoadListener sets it, and k() is called on it before it is
     * replaced or before each refresh request.
     */
    q nativeAd;
    /**
     * Bound view from the last successful populateNativeAd; loadNativeAd draws directly only once
     * this exists.
     */
    private UnifiedNativeAdView callback;

    private boolean isPending = false;
    AdMobCallback adCallback;

    public AdMobManager(Context context) {
        this.context = context;
    }

    // Every request registers the test device.
    public AdRequest buildAdRequest() {
        // Called for every interstitial load and every native refresh, so each request is built
        // fresh.
        adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("15EED1A2429FC925FEF7DF1B484B8F47").build();
        return adRequest;
    }

    public void loadNativeAd(CardView cardView, RelativeLayout adLayout, int layoutType) {
        try {
            // Draws at once only when the layout, loader, held ad, bound view and inflated view
            // all exist; otherwise it falls through and builds a new loader.
            if (adLayout == null || adLoader == null || nativeAd == null || callback == null || adView == null) {
            } else {
                populateNativeAd(cardView, adLayout, layoutType);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // No request is made here; the first one comes from AdMobRefreshTask 5 s later. Each call
        // that reaches this point posts its own refresh task, which then repeats.
        com.google.android.gms.ads.AdLoader.Builder build = new com.google.android.gms.ads.AdLoader.Builder(
                context, context.getString(R.string.admob_home_grid_native_ad));
        // The listener keeps this call's layout, card and type, so ads that arrive later are drawn
        // into this layout.
        build.forUnifiedNativeAd(new AdMobNativeLoadListener(this, adLayout, cardView, layoutType));
        build.withNativeAdOptions(new com.google.android.gms.ads.formats.NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).setRequestMultipleImages(true).build());
        adLoader = build.withAdListener(new AdMobLoaderListener(this)).build();
        new Handler().postDelayed(new AdMobRefreshTask(this), 5000);
    }

    /**
     * Replaces any earlier interstitial; the new one loads only when loadInterstitial runs, as
     * reset does.
     */
    public void initInterstitial() {
        try {
            this.interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
            this.interstitialAd.setAdUnitId(context.getString(R.string.admob_full_download_id));
            this.interstitialAd.setAdListener(new AdMobInterstitialListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void populateNativeAd(CardView cardView, RelativeLayout adLayout, int layoutType) {
        try {
            // Nothing happens without a held ad or a layout, or when the layout already has a
            // child, so a newer ad from a refresh does not replace one already shown.
            if (nativeAd == null || adLayout == null) {
            } else if (adLayout.getChildCount() <= 0) {
                // Only layoutType 1 inflates a new view; any other type reuses the adView inflated
                // by an earlier call.
                if (layoutType == 1) {
                    adView = LayoutInflater.from(context).inflate(R.layout.layout_admob_native_full, null);
                }
                // The asset views are registered before any are filled, so the getters below
                // return these same views.
                callback = adView.findViewById(R.id.unifiedNativeAdView);
                callback.setMediaView((MediaView) callback.findViewById(R.id.ad_media));
                callback.setHeadlineView(callback.findViewById(R.id.ad_headline));
                callback.setBodyView(callback.findViewById(R.id.ad_body));
                callback.setCallToActionView(callback.findViewById(R.id.ad_call_to_action));
                callback.setIconView(callback.findViewById(R.id.ad_app_icon));
                callback.setPriceView(callback.findViewById(R.id.ad_price));
                callback.setStarRatingView(callback.findViewById(R.id.ad_stars));
                callback.setStoreView(callback.findViewById(R.id.ad_store));
                callback.setAdvertiserView(callback.findViewById(R.id.ad_advertiser));

                // The headline is never hidden; with a null value it keeps the text the layout
                // already holds.
                if (nativeAd.a() != null) ((TextView) callback.getHeadlineView()).setText(nativeAd.a());
                // Each asset below is hidden when its value is null and filled otherwise.
                // INVISIBLE keeps the view's space in the layout.
                if (nativeAd.c() == null) {
                    callback.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    callback.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) callback.getBodyView()).setText(nativeAd.c());
                }
                if (nativeAd.e() == null) {
                    callback.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    callback.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) callback.getCallToActionView()).setText(nativeAd.e());
                }
                // A missing icon uses GONE, so unlike the other assets it takes no space.
                if (nativeAd.d() == null) {
                    callback.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) callback.getIconView()).setImageDrawable(nativeAd.d().a());
                    callback.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.i() == null) {
                    callback.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    callback.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) callback.getPriceView()).setText(nativeAd.i());
                }
                if (nativeAd.h() == null) {
                    callback.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    callback.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) callback.getStoreView()).setText(nativeAd.h());
                }
                if (nativeAd.g() == null) {
                    callback.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) callback.getStarRatingView())
                            .setRating(nativeAd.g().floatValue());
                    callback.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.f() == null) {
                    callback.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) callback.getAdvertiserView()).setText(nativeAd.f());
                    callback.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                callback.setNativeAd(nativeAd);
                com.google.android.gms.ads.VideoController vc = nativeAd.j();
                // A view listener is attached only when vc.hasVideoContent() is true.
                if (vc.hasVideoContent()) {
                    vc.setVideoLifecycleCallbacks(new AdMobViewListener(this));
                }
                adLayout.removeAllViews();
                adLayout.addView(adView);
                // The given card is hidden only after the ad view is in the layout.
                if (cardView != null) cardView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False until initInterstitial has run; after that, whatever the SDK reports.
     */
    public boolean isInterstitialLoaded() {
        if (interstitialAd != null) {
            return interstitialAd.isLoaded();
        }
        return false;
    }

    /**
     * Skipped when isLoaded() is already true, the same check that gates showInterstitial.
     */
    public void loadInterstitial() {
        try {
            if (interstitialAd != null && !interstitialAd.isLoaded()) {
                interstitialAd.loadAd(buildAdRequest());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If isLoaded() is false nothing happens, and no callback is sent.
     */
    public void showInterstitial() {
        try {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * May be null; the interstitial listener checks before each call, and the next event goes to
     * whichever callback is set then.
     */
    public void setAdCallback(AdMobCallback adCallback) {
        this.adCallback = adCallback;
    }

    /**
     * Starts a new interstitial and requests it.
     */
    public void reset() {
        initInterstitial();
        loadInterstitial();
    }

    /**
     * Lets go of the held native ad, so the next loadNativeAd builds a new loader.
     */
    public void release() {
        if (nativeAd != null) nativeAd.k();
        nativeAd = null;
    }
}
