/*
 * Manages a Facebook ads SDK interstitial and native ads, with AdMob as a fallback chosen by the
 * AD_PREF preference. initInterstitial attaches a FacebookInterstitialListener that reports to
 * listener and schedules reloads. loadNativeAd starts one native load per call, and
 * FacebookNativeListener later calls populateNativeAd. That method builds and binds the ad view
 * or, for AD_PREF 2, passes the layout on to the application's adLoader. showInterstitial also
 * falls back to that adLoader when AD_PREF is 2, and the constructor logs a hash of each signing
 * certificate.
 */
package photo.video.fullscreenstatus.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.v7.widget.CardView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import photo.video.fullscreenstatus.ApplicationClass;
import photo.video.fullscreenstatus.R;
import photo.video.fullscreenstatus.utils.PrefsManager;
import photo.video.fullscreenstatus.utils.ScreenUtils;

public class FacebookAdManager {
    public boolean enabled = false;
    private Context context;
    private InterstitialAd interstitialAd;
    /**
     * May be null; FacebookInterstitialListener and showInterstitial both check it before calling.
     */
    FacebookCallback listener;

    public FacebookAdManager(Context context) {
        this.context = context;
        logKeyHashes();
    }

    /**
     * Each signature is hashed with a fresh SHA digest and logged in Base64 under the tag
     * "KeyHash:". A lookup or digest failure is only printed, so construction still succeeds.
     */
    private void logKeyHashes() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public void initInterstitial() {
        try {
            // Replaces any earlier interstitial; nothing is requested until reloadInterstitial
            // runs, as reset does.
            interstitialAd = new InterstitialAd(context, context.getString(R.string.facebook_full_download_id));

            // Set a listener to get notified on changes or when the user interact with the ad.
            InterstitialAdListener interstitialAdListener = new FacebookInterstitialListener(this);
            interstitialAd.setAdListener(interstitialAdListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadNativeAd(final CardView cardView, final RelativeLayout adLayout, final int layoutType) {
        try {
            // A new NativeAd is made per call, so each call is a separate load whose ad is held
            // only by its listener.
            NativeAd nativeAd = new NativeAd(context, context.getString(R.string.facebook_home_grid_native_ad));
            nativeAd.setAdListener(new FacebookNativeListener(this, adLayout, nativeAd, cardView, layoutType));
            nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void populateNativeAd(NativeAd nativeAd, final CardView cardView, RelativeLayout adLayout, int layoutType) {
        try {
            // A layout that already has a child is left alone, so the first ad drawn there stays.
            if (adLayout.getChildCount() > 0) {
                return;
            } else if (PrefsManager.getInstance().getInt("AD_PREF") != 2 || nativeAd == null || nativeAd.isAdLoaded()) {
                View adView;
                // layoutType 1 uses the full layout; every other type uses native_ad_layout_3.
                if (layoutType == 1) {
                    adView = LayoutInflater.from(context).inflate(R.layout.layout_native_ad_full, null);
                } else {
                    adView = LayoutInflater.from(context).inflate(R.layout.native_ad_layout_3, null);
                }
                ((TextView) adView.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdvertiserName());
                ((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
                ((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
                ((Button) adView.findViewById(R.id.native_ad_call_to_action)).setText(nativeAd.getAdCallToAction());
                // The button text is always set; only its visibility depends on hasCallToAction,
                // and INVISIBLE keeps its space.
                if (nativeAd.hasCallToAction()) {
                    ((Button) adView.findViewById(R.id.native_ad_call_to_action)).setVisibility(View.VISIBLE);
                } else {
                    ((Button) adView.findViewById(R.id.native_ad_call_to_action)).setVisibility(View.INVISIBLE);
                }

                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, (NativeAdLayout) adView.findViewById(R.id.layout_ad_native));
                adChoicesContainer.addView(adOptionsView);

                // Only the icon, title and call-to-action are passed as clickable; the body and
                // social text are not.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(adView.findViewById(R.id.native_ad_icon));
                clickableViews.add(adView.findViewById(R.id.native_ad_title));
                clickableViews.add(adView.findViewById(R.id.native_ad_call_to_action));
                nativeAd.registerViewForInteraction(
                        adView.findViewById(R.id.layoutFbNativeContainer),
                        ((MediaView) adView.findViewById(R.id.native_ad_media)),
                        ((AdIconView) adView.findViewById(R.id.native_ad_icon)),
                        clickableViews);
                if (cardView != null) cardView.setVisibility(View.INVISIBLE);

                // Sizing applies only when the media view sits in a LinearLayout. The width
                // becomes the screen width, and for layoutType 3 the height becomes 30% of the
                // screen height, so 1920 px gives 576. Other types keep the layout's height.
                if (adView.findViewById(R.id.native_ad_media).getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) adView.findViewById(R.id.native_ad_media).getLayoutParams();
                    params.width = ScreenUtils.getScreenWidth();
                    if (layoutType == 3) {
                        params.height = (int) (ScreenUtils.getScreenHeight() * 0.3D);
                    }
                    adView.findViewById(R.id.native_ad_media).setLayoutParams(params);
                }

                adView.findViewById(R.id.cardView_native).setVisibility(View.VISIBLE);
                adView.findViewById(R.id.layoutFbNativeContainer).setVisibility(View.VISIBLE);
                // The view is added on the layout's queue after this method returns, so the
                // child-count check at the top sees it only from then.
                adLayout.post(new AddNativeViewTask(this, adLayout, adView));

            } else if (ApplicationClass.getInstance().adLoader != null) {
                ApplicationClass.getInstance().adLoader.populateNativeAd(cardView, adLayout, layoutType);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False before initInterstitial; otherwise the SDK's isAdLoaded.
     */
    public boolean isInterstitialLoaded() {
        if (interstitialAd != null) {
            return interstitialAd.isAdLoaded();
        }
        return false;
    }

    /**
     * Skips the request when an ad is already loaded, which also applies to the timed reloads from
     * FacebookInterstitialListener.
     */
    public void reloadInterstitial() {
        try {
            if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
                interstitialAd.loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A loaded ad is shown. Otherwise, with AD_PREF 2, the application's adLoader shows its
     * interstitial and listener hears nothing. With any other value, listener gets onAdFailed.
     */
    public void showInterstitial() {
        try {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (PrefsManager.getInstance().getInt("AD_PREF") == 2) {
                if (ApplicationClass.getInstance().adLoader != null) {
                    ApplicationClass.getInstance().adLoader.showInterstitial();
                }
            } else if (listener != null) {
                listener.onAdFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(FacebookCallback listener) {
        this.listener = listener;
    }

    /**
     * Starts a new interstitial and requests it.
     */
    public void reset() {
        initInterstitial();
        reloadInterstitial();
    }

    /**
     * Native ads are held by their listeners, not here, so there is nothing to let go of.
     */
    public void release() {
    }
}
