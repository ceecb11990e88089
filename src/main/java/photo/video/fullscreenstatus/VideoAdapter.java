/*
 * Binds StatusItem rows into a grid, where each item's getType picks the row: type 0 becomes a
 * video cell and any other value an ad cell. The listing mode, passed as the third constructor
 * argument, decides how a video cell is drawn and whether its delete button shows. Taps, touches
 * and deletes go to small listener objects that read this adapter's context, listener and list.
 * The list is held by reference, so the owner's changes followed by notifyDataSetChanged update
 * the grid.
 */
package photo.video.fullscreenstatus;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for Glide, the ad layout inflater and the delete dialog.
     */
    Context context;
    public ItemListener listener;
    public ArrayList<StatusItem> videos;
    /**
     * Listing mode: 9 draws saved local files, 10 and 13 use the saved layout with remote
     * thumbnails, and any other value shows title and category.
     */
    public int viewType = -1;
    public VideoAdapter(Context context, ArrayList<StatusItem> arrayList, int i, ItemListener itemListener) {
        this.context = context;
        this.videos = arrayList;
        this.viewType = i;
        this.listener = itemListener;
    }

    /**
     * Replaces the title and category texts with the saved title and reveals the delete button;
     * INVISIBLE keeps the space of the hidden texts in the layout.
     */
    private void showSavedLayout(VideoViewHolder videoViewHolder) {
        videoViewHolder.savedTitleText.setVisibility(View.VISIBLE);
        videoViewHolder.deleteButton.setVisibility(View.VISIBLE);
        videoViewHolder.titleText.setVisibility(View.INVISIBLE);
        videoViewHolder.languageText.setVisibility(View.INVISIBLE);

    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public int getItemViewType(int i) {
        return ((StatusItem) this.videos.get(i)).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new VideoViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_item, viewGroup, false));
        }
        // Every non-zero view type gets the ad layout with ad type 0.
        return new AdViewHolder(this, this, LayoutInflater.from(this.context).inflate(R.layout.adapter_item_ad_template, null), 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StatusItem video = (StatusItem) this.videos.get(i);

        if (video.getType() == 0) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
            // list type 9 shows saved files, each with a delete button
            if (this.viewType == 9) {
                // In mode 9 the image is loaded from the video URL itself, with a 0.4-scale
                // thumbnail request first and a cross-fade.
                Glide.with(this.context)
                        .load(video.getVideoUrl())
                        .thumbnail(0.4f)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(videoViewHolder.thumbImage);
                videoViewHolder.savedTitleText.setText(video.getTitle());
                showSavedLayout(videoViewHolder);
            } else {
                Glide.with(this.context)
                        .load(video.getThumbnailUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.image_loading_bg).centerCrop())
                        .into(videoViewHolder.thumbImage);

                if (this.viewType == 10 || this.viewType == 13) {
                    showSavedLayout(videoViewHolder);
                    videoViewHolder.savedTitleText.setText(video.getTitle());
                } else {
                    videoViewHolder.titleText.setText(video.getTitle());
                    videoViewHolder.languageText.setText(video.getCategoryName());
                    videoViewHolder.titleText.setVisibility(View.VISIBLE);
                    videoViewHolder.languageText.setVisibility(View.VISIBLE);
                    videoViewHolder.savedTitleText.setVisibility(View.GONE);
                }
                // Only mode 9 keeps the delete button.
                videoViewHolder.deleteButton.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind, so a recycled holder gets this row's position
            // and item.
            videoViewHolder.mainLayout.setOnTouchListener(new ScaleTouchListener(this, videoViewHolder));
            videoViewHolder.mainLayout.setOnClickListener(new ItemClickListener(this, i));


            videoViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, video));
            return;

        } else {
            try {
                AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
                // Posting queues the ad load on the row view, so it runs after binding returns
                // rather than inside it.
                adViewHolder.itemView.post(new AdLoadRunnable(this, adViewHolder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
