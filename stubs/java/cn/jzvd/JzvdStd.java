// Stands in for the JiaoZi video player library's cn.jzvd.JzvdStd: the standard player view (see
// cn.jzvd.Jzvd).
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

public class JzvdStd extends Jzvd {
    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
