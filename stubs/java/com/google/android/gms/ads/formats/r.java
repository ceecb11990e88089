// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): a plain stand-in; no ad
// ever loads.
// formats.r: listener for loaded native ads.
package com.google.android.gms.ads.formats;

public interface r {
    void a(q nativeAd);
}
