// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): a plain stand-in; no ad
// ever loads.
// formats.q: a loaded native ad (never made by the stand-in, which loads none).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public interface q {
    interface Image {
        Drawable a();
    }

    /** Headline. */
    String a();

    /** Body. */
    String c();

    /** Icon. */
    Image d();

    /** Call to action. */
    String e();

    /** Advertiser. */
    String f();

    /** Star rating. */
    Double g();

    /** Store. */
    String h();

    /** Price. */
    String i();

    com.google.android.gms.ads.VideoController j();

    /** Destroy. */
    void k();
}
