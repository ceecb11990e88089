// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads, minified names): a plain
// stand-in; no ad ever loads.
// d_2: an ad request.
package com.google.android.gms.ads;

public class d_2 {
    d_2() {
    }
}
