/*
 * Reports whether the device is online. It asks the connectivity service through the
 * application-wide context, so callers pass no context.
 */
package photo.video.fullscreenstatus.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import photo.video.fullscreenstatus.ApplicationClass;

public class NetworkUtils {

    /**
     * True when the active network is connected.
     */
    public static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) ApplicationClass.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as offline, the same as having no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
