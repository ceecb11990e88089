// Stands in for the video player library cn.jzvd: the standard player view (see cn.jzvd.r).
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

public class JzvdStd extends r {
    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
