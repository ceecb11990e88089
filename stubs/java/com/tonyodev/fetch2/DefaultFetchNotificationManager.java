// Stands in for Fetch's notification manager (com.tonyodev.fetch2.DefaultFetchNotificationManager):
// the app's subclass hands out other Fetch instances by namespace; the stand-in asks it for none.
package com.tonyodev.fetch2;

import android.content.Context;

public abstract class DefaultFetchNotificationManager {
    public DefaultFetchNotificationManager(Context context) {
    }

    public abstract Fetch getFetchInstanceForNamespace(String namespace);
}
