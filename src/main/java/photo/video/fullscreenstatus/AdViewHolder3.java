package photo.video.fullscreenstatus;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A type 4 row of VideoListAdapter2: the place an ad manager fills.
 */
class AdViewHolder3 extends RecyclerView.ViewHolder {
    final VideoListAdapter2 adapter;
    RelativeLayout adContainer;

    AdViewHolder3(VideoListAdapter2 adapter, View view) {
        super(view);
        this.adapter = adapter;
        adContainer = view.findViewById(R.id.adContainer);
    }
}
