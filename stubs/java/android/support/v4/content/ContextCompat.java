// Stand-in for the support library's ContextCompat.
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    /** Checks a permission: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** A colour resource's value. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
