// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads): a plain stand-in; no ad
// ever loads.
// VideoOptions: video options, made by its Builder.
package com.google.android.gms.ads;

public final class VideoOptions {
    final boolean startMuted;

    VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static final class Builder {
        boolean startMuted;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
