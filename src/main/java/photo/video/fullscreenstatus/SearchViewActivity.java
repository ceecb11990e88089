/*
 * Search screen: it loads the statuses for the tab index the caller passed, shows them through
 * SearchResultsAdapter and narrows them as the user types. Loading goes through StatusLoader, and
 * SearchResultCallback receives the result. Text changes, the clear button, the back button and
 * item taps are each handled by their own listener class.
 */
package photo.video.fullscreenstatus;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.network.StatusLoader;

public class SearchViewActivity extends android.support.v7.app.AppCompatActivity {
    private ListView suggestionList;
    ArrayList<StatusItem> allItems;
    ArrayList<StatusItem> filteredVideos;
    SearchResultsAdapter adapter;
    String searchQuery = "";
    public int tabIndex = 0;
    private ImageView backButton;
    public int fromPopular = -1;
    EditText searchEditText;
    ImageView clearButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_view);
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        Bundle bun = getIntent().getExtras();
        // Without extras tabIndex keeps 0, and a bundle that lacks the key also yields 0 from
        // getInt.
        if (bun != null) {
            tabIndex = bun.getInt("extra_video_indentifyer");
        }

        searchEditText = findViewById(R.id.edtSearch);
        clearButton = findViewById(R.id.imgClear);
        backButton = findViewById(R.id.imgBack);
        suggestionList = findViewById(R.id.listViewSearchSuggestion);
        allItems = new ArrayList<>();
        // Both names refer to one list object. The adapter keeps it as its displayed list and
        // clears and refills it in filter, so allItems changes with every filter.
        filteredVideos = allItems;
        // The constructor copies the list's current, still empty, contents into the adapter's
        // allItems, and filter searches only allItems, so loaded results become searchable only
        // through setVideos.
        adapter = new SearchResultsAdapter(this, filteredVideos);
        suggestionList.setAdapter(adapter);
        // The load starts after the adapter is attached, so the callback can fill it whenever
        // results arrive.
        StatusLoader.getInstance().loadStatuses(tabIndex, new SearchResultCallback(this));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        clearButton.setOnClickListener(new ClearSearchClickListener(this));
        backButton.setOnClickListener(new SearchBackClickListener(this));
        suggestionList.setOnItemClickListener(new SearchItemClickListener(this));
    }

}
