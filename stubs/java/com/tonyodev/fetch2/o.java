// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// o: the configuration builder. The stand-in uses the concurrent limit and the downloader; the
// other settings are accepted and have no effect.
package com.tonyodev.fetch2;

import android.content.Context;

public class o {
    int concurrentLimit = 1;
    com.tonyodev.b.a_2 downloader = new com.tonyodev.b.a_2(com.tonyodev.a.g.PARALLEL);

    public o(Context context) {
    }

    public o a(boolean enabled) {
        return this;
    }

    public o b(boolean enabled) {
        return this;
    }

    public o c(boolean enabled) {
        return this;
    }

    /** How many downloads run at once; the rest wait queued. */
    public o a(int concurrentLimit) {
        this.concurrentLimit = Math.max(1, concurrentLimit);
        return this;
    }

    public o b(int value) {
        return this;
    }

    public o a(long value) {
        return this;
    }

    public o b(long value) {
        return this;
    }

    public o a(com.tonyodev.b.a_2 downloader) {
        this.downloader = downloader;
        return this;
    }

    public o a(String namespace) {
        return this;
    }

    public o a(b_2 provider) {
        return this;
    }

    public o a(y networkType) {
        return this;
    }

    public n a() {
        return new n(this);
    }
}
