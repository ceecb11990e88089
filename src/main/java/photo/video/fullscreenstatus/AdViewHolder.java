/*
 * Holds the card and layout of an ad row so that AdLoadRunnable can fill them.
 */
package photo.video.fullscreenstatus;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

class AdViewHolder extends RecyclerView.ViewHolder {
    CardView adCard;
    /**
     * Defaults to 0, and VideoAdapter also passes 0.
     */
    public int adType = 0;
    RelativeLayout adLayout;
    final VideoAdapter adapter;

    /**
     * Leaves adCard and adLayout null; only the four-argument constructor looks them up.
     */
    AdViewHolder(VideoAdapter videoAdapter, View view) {
        super(view);
        this.adapter = videoAdapter;
    }

    public AdViewHolder(VideoAdapter videoAdapter, VideoAdapter videoAdapter2, View view, int i) {
        this(videoAdapter, view);
        this.adType = i;
        this.adCard = (CardView) view.findViewById(R.id.cardFake);
        this.adLayout = (RelativeLayout) view.findViewById(R.id.layoutAd);
    }
}
