package photo.video.fullscreenstatus;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchViewActivity activity;

    SearchItemClickListener(SearchViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, FullScreenVideoActivity.class);
        intent.putExtra("extra_is_from_popular", this.activity.fromPopular);
        intent.putExtra("extra_video_indentifyer", this.activity.tabIndex);
        // Copies filteredVideos into a new list that is passed as a Serializable extra. position
        // indexes into this copy, so adapter order must match filteredVideos.
        ArrayList<StatusItem> items = new ArrayList<>();
        items.addAll(this.activity.filteredVideos);
        intent.putExtra("extra_vide_array", items);
        intent.putExtra("EXTRA_THRESHOL", 1);
        intent.putExtra("EXTRA_PAGE", 0);
        intent.putExtra("extra_pos", position);
        this.activity.startActivity(intent);
    }
}
