/*
 * Holds the views of an ad row: the fakeCard and adLayout that the ad loaders fill, plus a type
 * code that decides how the row is sized.
 */
package photo.video.fullscreenstatus;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import photo.video.fullscreenstatus.utils.ScreenUtils;

class AdViewHolder2 extends RecyclerView.ViewHolder {
    final VideoListAdapter adapter;
    CardView fakeCard;
    public int type = 0;
    ConstraintLayout adParentLayout;
    RelativeLayout adLayout;

    public AdViewHolder2(VideoListAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
    }

    /**
     * Only this constructor looks up the card and layout; the two-argument one leaves them null,
     * and AdLoadRunnable2 would pass those nulls on.
     */
    public AdViewHolder2(VideoListAdapter adapter, VideoListAdapter videoListAdapter, View v, int type) {
        this(adapter, v);
        this.type = type;
        this.fakeCard = (CardView) v.findViewById(R.id.cardFake);
        this.adLayout = (RelativeLayout) v.findViewById(R.id.layoutAd);
        // For type 3 the ad parent is stretched to the full screen width; the cast requires
        // layoutAdParent to sit inside a LinearLayout, or it throws ClassCastException.
        if (this.type == 3) {
            this.adParentLayout = (ConstraintLayout) v.findViewById(R.id.layoutAdParent);
            LinearLayout.LayoutParams nparam = (LinearLayout.LayoutParams) this.adParentLayout.getLayoutParams();
            nparam.width = ScreenUtils.getScreenWidth();
            this.adParentLayout.setLayoutParams(nparam);
        }
    }
}
