// Stands in for the Facebook Audience Network ad SDK (com.facebook.ads): a plain stand-in; no ad
// ever loads.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    final int code;
    final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
