// Stand-in for the support library's MultiDex: nothing to install on this host.
package android.support.multidex;

import android.content.Context;

public class MultiDex {
    /** Installs secondary dex files: none here. */
    public static void install(Context context) {
    }
}
