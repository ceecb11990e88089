// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): a plain stand-in; no ad
// ever loads.
// AdLoader: the native ad loader, made by its Builder.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class AdLoader {
    final AdListener listener;

    AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /** Loads ads: the listener gets a no-fill error. */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        Errors.noFill(listener);
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        /** Listener for loaded native ads: never called, as no ad loads. */
        public Builder forUnifiedNativeAd(com.google.android.gms.ads.formats.r loadedListener) {
            return this;
        }

        /** Native ad options: no effect here. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
