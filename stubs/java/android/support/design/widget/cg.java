// Stand-in for the support library's TabLayout.Tab (minified name cg, as the app calls it).
package android.support.design.widget;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class cg {
    final LinearLayout view;
    private final TabLayout parent;
    private final int position;
    private final ImageView iconView;
    private Drawable icon;

    cg(TabLayout parent, int position, CharSequence text) {
        this.parent = parent;
        this.position = position;
        view = new LinearLayout(parent.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        iconView = new ImageView(parent.getContext());
        view.addView(iconView);
        TextView title = new TextView(parent.getContext());
        title.setText(text);
        view.addView(title);
        view.setOnClickListener(v -> parent.select(this));
    }

    /** The icon drawable, or null. */
    public Drawable b() {
        return icon;
    }

    /** The tab's position. */
    public int c() {
        return position;
    }

    /** Sets the icon from a drawable resource. */
    public cg c(int resId) {
        icon = parent.getContext().getDrawable(resId).mutate();
        iconView.setImageDrawable(icon);
        return this;
    }
}
