// Stands in for the Facebook Audience Network ad SDK (com.facebook.ads): a plain stand-in; no ad
// ever loads.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain view. */
public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
