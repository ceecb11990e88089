// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): a plain stand-in; no ad
// ever loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class Errors {
    /** Reports the failed load to the listener on the main thread. */
    static void noFill(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
