/*
 * Feeds a RecyclerView from a shared StatusItem list, showing each item as a video row or an ad
 * row according to its type. Video rows change with viewMode, and their touch, click and delete
 * listeners call back through listener and context; ad rows load their ad in a runnable posted
 * after binding.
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

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is used by reference, not copied, so owners change it and then call
     * notifyDataSetChanged.
     */
    public ArrayList<StatusItem> items;
    Context context;
    public OnItemActionListener listener;
    /**
     * Bakılan task sayfasına göre kaydettiğimiz görüntüyü değiştiriyoruz.
     */
    public int viewMode = -1;

    /**
     * from becomes viewMode. The shown code reacts to 9, 10 and 13 and treats every other value
     * the same way.
     */
    public VideoListAdapter(Context context, ArrayList<StatusItem> items, int from, OnItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.viewMode = from;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int re = items.get(position).getType();
        return re;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.grid_item, parent, false);
            return new VideoViewHolder2(this, v);
        } else {
            int adType;
            // With a null root the template root's layout_ attributes are not applied. adType is
            // always 3, so the ad holder always takes its full-width branch.
            View v = LayoutInflater.from(context).inflate(R.layout.adapter_item_ad_template_land, null);
            adType = 3;
            return new AdViewHolder2(this, this, v, adType);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vh, int i) {
        final StatusItem currentItem = items.get(i);
        if (currentItem.getType() == 0) {
            final VideoViewHolder2 holder1 = (VideoViewHolder2) vh;
            if (viewMode == 9) {// Kaydedilen videoların taskı
                // Glide loads getVideoUrl itself here rather than a thumbnail URL, showing a
                // 0.4-size pass of the same resource first.
                Glide.with(context)
                        .load(currentItem.getVideoUrl())
                        .thumbnail(0.4f)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(holder1.thumbImage);
                holder1.savedTitleText.setText(currentItem.getTitle());
                showSavedTitle(holder1);
            } else {
                Glide.with(context).load(currentItem.getThumbnailUrl()).apply(new RequestOptions()
                        .placeholder(R.drawable.image_loading_bg)
                        .centerCrop()).into(holder1.thumbImage);
                // Task e göre isme ve başlığa göre görüntü değiştriyoruz
                if (viewMode == 10 || viewMode == 13) {
                    showSavedTitle(holder1);
                    holder1.savedTitleText.setText(currentItem.getTitle());
                } else {
                    holder1.titleText.setText(currentItem.getTitle());
                    holder1.langText.setText(currentItem.getCategoryName());
                    holder1.titleText.setVisibility(View.VISIBLE);
                    holder1.langText.setVisibility(View.VISIBLE);
                    holder1.savedTitleText.setVisibility(View.GONE);
                }
                // This runs after showSavedTitle, so in modes 10 and 13 the delete button is shown
                // and then hidden again; only mode 9 keeps it.
                holder1.deleteButton.setVisibility(View.GONE);
            }
            // New listeners are attached on every bind because holders are recycled; the click
            // listener keeps position i until the next rebind.
            holder1.mainLayout.setOnTouchListener(new ScaleTouchListener2(this, holder1));
            holder1.mainLayout.setOnClickListener(new ItemClickListener2(this, i));
            holder1.deleteButton.setOnClickListener(new DeleteClickListener2(this, currentItem));
        } else {
            try {
                final AdViewHolder2 adHolder = (AdViewHolder2) vh;
                // Posting moves the ad load to a later main-thread message, after this bind
                // returns.
                adHolder.itemView.post(new AdLoadRunnable2(this, adHolder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showSavedTitle(VideoViewHolder2 holder1) {
        // Shows the saved title and the delete button, and hides the title and category with
        // INVISIBLE so they still take up space.
        holder1.savedTitleText.setVisibility(View.VISIBLE);
        holder1.deleteButton.setVisibility(View.VISIBLE);
        holder1.titleText.setVisibility(View.INVISIBLE);
        holder1.langText.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
