/*
 * Looks up one video cell's views when it is created and fixes the thumbnail card's shape, so
 * every cell in the grid has the same proportions.
 */
package photo.video.fullscreenstatus;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    final VideoAdapter adapter;
    public ConstraintLayout mainLayout;
    public TextView languageText;
    public TextView titleText;
    public TextView savedTitleText;
    public ImageView thumbImage;
    public ImageView deleteButton;
    /**
     * sizeLayout and imageCard are only used for the ratio set below.
     */
    private ConstraintLayout sizeLayout;
    private CardView imageCard;

    public VideoViewHolder(VideoAdapter videoAdapter, View view) {
        super(view);
        this.adapter = videoAdapter;
        thumbImage = view.findViewById(R.id.imgThumb);
        titleText = view.findViewById(R.id.txtTitle);
        languageText = view.findViewById(R.id.txtLang);
        mainLayout = view.findViewById(R.id.clMain);
        deleteButton = view.findViewById(R.id.imgDelete);
        savedTitleText = view.findViewById(R.id.txtSavedTitle);
        sizeLayout = view.findViewById(R.id.clSize);
        imageCard = (CardView)view.findViewById(R.id.rcImage);

        // give the thumbnail card a 1:1.7 aspect ratio
        ConstraintSet constraintSet = new ConstraintSet();
        // clone copies the layout's current constraints, so applyTo changes only the ratio and
        // keeps the rest. H makes height the computed side, so a card 100 px wide becomes 170 px
        // tall.
        constraintSet.clone(sizeLayout);
        constraintSet.setDimensionRatio(imageCard.getId(),"H,1:1.7");
        constraintSet.applyTo(this.sizeLayout);

    }
}
