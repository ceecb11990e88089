// Stand-in for the support library's ResourcesCompat (minified name a.k, as the app calls it).
package android.support.v4.content.a;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class k {
    /** A drawable resource. */
    public static Drawable a(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
