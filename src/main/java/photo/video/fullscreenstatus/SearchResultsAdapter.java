package photo.video.fullscreenstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import photo.video.fullscreenstatus.model.StatusItem;

/**
 * items is the displayed list, shared with the caller. allItems is a private copy that filter
 * reads from.
 */
public class SearchResultsAdapter extends BaseAdapter {
    String[] queryWords;
    ArrayList<StatusItem> items, allItems;
    private Context context;
    public SearchResultsAdapter(Context mContext, ArrayList<StatusItem> allList) {
        context = mContext;
        this.items = allList;
        allItems = new ArrayList();
        // A null list leaves allItems empty.
        if (allList != null) {
            allItems.addAll(allList);
        }
    }

    public StatusItem getSuggestion(int index) {
        return items.get(index);
    }

    /**
     * Both sides are lowercased with the default locale. An empty query restores every item,
     * including type 4.
     */
    public void filter(String s) {
        s = s.toLowerCase(Locale.getDefault());
        items.clear();
        if (s.length() == 0) {
            items.addAll(allItems);
        } else {
            // items of type 4 are left out of search results
            for (StatusItem item : allItems) {
                if(item.getType() != 4 && item.getTitle().toLowerCase(Locale.getDefault()).contains(s)) {
                    items.add(item);
                }
            }
            // The second pass adds items that match any single word. Whole-query matches from the
            // first pass therefore come first. Example: for "funny cat", "funny cat clip" is added
            // in pass one and "cat dance" in pass two. The empty words that extra spaces give
            // match nothing.
            queryWords = s.split(" ");
            for (int i = 0; i < queryWords.length; i++) {
                for (StatusItem item : allItems) {
                    if(queryWords[i].length() > 0 && item.getType() != 4 && item.getTitle().toLowerCase(Locale.getDefault()).contains(queryWords[i])
                            && !items.stream().anyMatch(added -> added == item)) {
                        items.add(item);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A null list keeps the old source. The displayed items change only at the next filter call.
     */
    public void setVideos(ArrayList<StatusItem> videos) {
        if (videos != null) {
            allItems.clear();
            allItems.addAll(videos);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getSuggestion(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row view is reused, and only its text is replaced.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_search_suggestion, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.txtSearchSuggestion)).setText(getSuggestion(i).getTitle());
        return view;
    }

}
