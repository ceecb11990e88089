// Stand-in for the support library's MultiDex (minified name a_2): nothing to install on this host.
package android.support.e;

import android.content.Context;

public class a_2 {
    /** Installs secondary dex files: none here. */
    public static void a(Context context) {
    }
}
