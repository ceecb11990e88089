package photo.video.fullscreenstatus;

import android.content.Context;

class DownloadFetchProvider extends com.tonyodev.fetch2.b_2 {
    final ApplicationClass application;

    DownloadFetchProvider(ApplicationClass applicationClass, Context context) {
        super(context);
        this.application = applicationClass;
    }

    /**
     * Returns null for every key, which is ignored.
     */
    @Override
    public com.tonyodev.fetch2.l a(String key) {
        return null;
    }
}
