// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads, minified names): a plain
// stand-in; no ad ever loads.
// formats.f: the native ad options builder; building gives the options (this object).
package com.google.android.gms.ads.formats;

public class f {
    public f a(com.google.android.gms.ads.r videoOptions) {
        return this;
    }

    public f b(boolean flag) {
        return this;
    }

    public f a() {
        return this;
    }
}
