/*
 * A Fetch notification manager for the application that keeps DefaultFetchNotificationManager's
 * behaviour, except that getFetchInstanceForNamespace() returns null for every namespace.
 */
package photo.video.fullscreenstatus;

import android.content.Context;

class DownloadFetchProvider extends com.tonyodev.fetch2.DefaultFetchNotificationManager {
    final ApplicationClass application;

    DownloadFetchProvider(ApplicationClass applicationClass, Context context) {
        super(context);
        this.application = applicationClass;
    }

    @Override
    public com.tonyodev.fetch2.Fetch getFetchInstanceForNamespace(String key) {
        return null;
    }
}
