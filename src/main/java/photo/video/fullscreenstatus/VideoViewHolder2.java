/*
 * Holds the views of one video row and, when it is built, fixes the thumbnail card to a wide shape
 * through a ConstraintSet on its sizing layout.
 */
package photo.video.fullscreenstatus;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class VideoViewHolder2 extends RecyclerView.ViewHolder {
    final VideoListAdapter adapter;
    public ConstraintLayout mainLayout;
    private ConstraintLayout sizeLayout;
    public TextView titleText;
    public TextView langText;
    public ImageView deleteButton;
    public TextView savedTitleText;
    private CardView imageCard;
    public ImageView thumbImage;

    public VideoViewHolder2(VideoListAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        this.thumbImage = (ImageView) v.findViewById(R.id.imgThumb);
        this.titleText = (TextView) v.findViewById(R.id.txtTitle);
        this.langText = (TextView) v.findViewById(R.id.txtLang);
        this.mainLayout = (ConstraintLayout) v.findViewById(R.id.clMain);
        this.deleteButton = (ImageView) v.findViewById(R.id.imgDelete);
        this.savedTitleText = (TextView) v.findViewById(R.id.txtSavedTitle);
        this.sizeLayout = (ConstraintLayout) v.findViewById(R.id.clSize);
        this.imageCard = (CardView) v.findViewById(R.id.rcImage);
        // The set is cloned from clSize, changed and applied back, so it only takes effect when
        // rcImage is a direct child of clSize. "H,1:0.56" works out the height from the width: a
        // card 1000 px wide gets a height of 560 px.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this.sizeLayout);
        constraintSet.setDimensionRatio(imageCard.getId(), "H,1:0.56");
        constraintSet.applyTo(this.sizeLayout);
    }
}
