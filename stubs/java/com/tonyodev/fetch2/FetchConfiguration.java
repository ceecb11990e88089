// Stands in for Fetch's configuration (com.tonyodev.fetch2.FetchConfiguration) and its Builder.
// A built configuration holds the one Fetch made for it. The stand-in uses the concurrent limit
// and the downloader; the other settings are accepted and have no effect.
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

public class FetchConfiguration {
    final int concurrentLimit;
    final OkHttpDownloader downloader;
    Fetch instance;

    FetchConfiguration(Builder builder) {
        concurrentLimit = builder.concurrentLimit;
        downloader = builder.downloader;
    }

    public static class Builder {
        int concurrentLimit = 1;
        OkHttpDownloader downloader = new OkHttpDownloader(Downloader.FileDownloaderType.PARALLEL);

        public Builder(Context context) {
        }

        // a(boolean), b(boolean), c(boolean), b(int), a(long), b(long) and a(String): settings
        // the app sets under these short names; accepted and without effect.
        public Builder a(boolean enabled) {
            return this;
        }

        public Builder b(boolean enabled) {
            return this;
        }

        public Builder c(boolean enabled) {
            return this;
        }

        /** How many downloads run at once; the rest wait queued. */
        public Builder setDownloadConcurrentLimit(int concurrentLimit) {
            this.concurrentLimit = Math.max(1, concurrentLimit);
            return this;
        }

        public Builder b(int value) {
            return this;
        }

        public Builder a(long value) {
            return this;
        }

        public Builder b(long value) {
            return this;
        }

        public Builder setHttpDownloader(OkHttpDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder a(String value) {
            return this;
        }

        public Builder setNotificationManager(DefaultFetchNotificationManager notificationManager) {
            return this;
        }

        public Builder setGlobalNetworkType(NetworkType networkType) {
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
