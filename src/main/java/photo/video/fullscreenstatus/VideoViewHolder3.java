package photo.video.fullscreenstatus;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * A full-height row of VideoListAdapter2: the player, the download and stop buttons, the progress
 * ring, and the menu of four buttons with its overlay.
 */
public class VideoViewHolder3 extends RecyclerView.ViewHolder {
    final VideoListAdapter2 adapter;
    public JzvdStd player;
    public ImageView downloadButton;
    public ImageView stopDownloadButton;
    public CircularProgressBar progressBar;
    public View menuOverlay;
    public ImageView openButton;
    public ImageView cancelButton;
    public ImageView shareButton;
    public ImageView deleteButton;
    /**
     * Set by LayoutMeasureListener when the menu is out, cleared by animateButtonsIn.
     */
    public boolean menuExpanded = false;
    int viewType;

    public VideoViewHolder3(VideoListAdapter2 adapter, View view, int viewType) {
        super(view);
        this.adapter = adapter;
        this.viewType = viewType;
        player = view.findViewById(R.id.videoPlayer);
        downloadButton = view.findViewById(R.id.imgDownload);
        stopDownloadButton = view.findViewById(R.id.imgStopDownload);
        progressBar = view.findViewById(R.id.progressDownload);
        menuOverlay = view.findViewById(R.id.viewMenuOverlay);
        openButton = view.findViewById(R.id.imgOpen);
        cancelButton = view.findViewById(R.id.imgCancel);
        shareButton = view.findViewById(R.id.imgShare);
        deleteButton = view.findViewById(R.id.imgDeleteVideo);
    }
}
