// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads, minified names): a plain
// stand-in; no ad ever loads.
// c_2: the native ad loader builder.
package com.google.android.gms.ads;

import android.content.Context;

public class c_2 {
    final Context context;
    final String adUnitId;
    a_2 listener;

    public c_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Listener for loaded native ads: never called, as no ad loads. */
    public c_2 a(com.google.android.gms.ads.formats.r loadedListener) {
        return this;
    }

    /** Native ad options: no effect here. */
    public c_2 a(com.google.android.gms.ads.formats.f options) {
        return this;
    }

    public c_2 a(a_2 listener) {
        this.listener = listener;
        return this;
    }

    public b_2 a() {
        return new b_2(listener);
    }
}
