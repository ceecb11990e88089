// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads, minified names): a plain
// stand-in; no ad ever loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class Errors {
    /** Error code for "no fill". */
    static final int NO_FILL = 3;

    /** Reports the failed load to the listener on the main thread. */
    static void noFill(final a_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(NO_FILL);
            }
        });
    }
}
