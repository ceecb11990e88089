// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads, minified names): a plain
// stand-in; no ad ever loads.
// a_2: an ad listener; the stand-ins call a(int) when a load fails.
package com.google.android.gms.ads;

public abstract class a_2 {
    /** Loaded. */
    public void a() {
    }

    /** Failed to load, with the error code. */
    public void a(int errorCode) {
    }

    /** Opened. */
    public void b() {
    }

    /** Closed. */
    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }
}
