// Stand-in for the support library's ContextCompat (minified name a_2, as the app calls it).
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public class a_2 {
    /** Checks a permission: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int b(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** A colour resource's value. */
    public static int c(Context context, int id) {
        return context.getColor(id);
    }
}
