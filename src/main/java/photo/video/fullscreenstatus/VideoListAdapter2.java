/*
 * Backs a RecyclerView of status videos mixed with native-ad rows. Each video row gets a player, a
 * thumbnail and a download button, whose state bindDownloadState draws from the item's fetch
 * download and from whether the saved file exists on disk. A download tap reaches
 * handleDownloadClick through TipClickListener and the activity's interstitial step; it either
 * toggles the row's action menu or asks fetch for its downloads so DownloadListCallback2 can
 * enqueue one. The two updateDownload overloads take fetch pushes, store them on the item and
 * redraw only rows that have a bound holder.
 */
package photo.video.fullscreenstatus;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.utils.FileConstants;
import photo.video.fullscreenstatus.utils.FileHelper;
import photo.video.fullscreenstatus.utils.JZMediaExo;
import photo.video.fullscreenstatus.utils.PrefsManager;
import photo.video.fullscreenstatus.utils.ScreenUtils;
import photo.video.fullscreenstatus.utils.VideoActionListener;

public class VideoListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private static final int listGroupHash = "listGroup".hashCode();
    ArrayList<StatusItem> items;
    Context context;
    
    /**
     * Row mode. Value 9 makes every item count as downloaded, takes the file path straight from
     * the video URL and skips the fetch lookup. It is set by the constructor or setDisplayMode.
     */
    int displayMode = -1;
    
    /**
     * Negative step, in pixels, for the action menu buttons. LayoutMeasureListener writes it on
     * each expansion.
     */
    int hiddenOffset = 0;
    
    /**
     * Passed to FileHelper.getStorageDir to pick the download folder. isDownloaded compares it
     * with FileConstants.STORAGE_ROOT to choose between the base folder and its landscape
     * subfolder.
     */
    int storageType = 0;
    
    private final VideoActionListener listener;
    
    /**
     * Used to find the first completely visible position, and the holder bound to a position, when
     * download updates arrive.
     */
    RecyclerView recyclerView;

    public VideoListAdapter2(Context context, ArrayList<StatusItem> arrayList, int i, VideoActionListener videoActionListener, int i2, RecyclerView recyclerView) {
        this.items = arrayList;
        this.context = context;
        this.storageType = i;
        this.listener = videoActionListener;
        this.displayMode = i2;
        this.recyclerView = recyclerView;
    }

    /**
     * Same canonical-path prefix test as in DownloadListCallback2. It rejects names built from
     * item titles that resolve outside the storage folder, and an IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

     
    /**
     * Checks the disk, not fetch. It returns true only when the item has a non-empty video name
     * and the built file exists inside the folder. Any exception, including one from resources or
     * mkdirs, returns false.
     */
    private boolean isDownloaded(StatusItem statusItem) {
        boolean z = true;
        try {
            
            File file = this.storageType == FileConstants.STORAGE_ROOT ?
                    new File(Environment.getExternalStorageDirectory() + "/" +
                            this.context.getResources().getString(R.string.dir_name) + "/") :
                    new File(Environment.getExternalStorageDirectory() + "/" +
                            this.context.getResources().getString(R.string.dir_name) + "/" +
                            this.context.getResources().getString(R.string.landscape) + "/");

            // The folder is created if absent, as a side effect of the check.
            if (!file.exists()) {
                file.mkdirs();
            }
            if (!(statusItem.getVideoName() == null || statusItem.getVideoName().length() <= 0)) {
                String videoName = statusItem.getVideoName();
                // Example: 'clip.mp4' with title 'Sun' becomes 'clip_VIDEO_Sun.mp4'. Every '.mp4'
                // in the name is removed before the suffix is added.
                String concat = (!videoName.contains(".mp4") ? videoName : videoName.replace(".mp4", ""))
                        + "_VIDEO_" + statusItem.getTitle() + ".mp4";
                File target = new File(file, concat);
                if (!isInsideDir(file, target) || !target.exists()) {
                    z = false;
                }
                return z;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

     
    /**
     * Acts as a toggle. An expanded menu is collapsed. Otherwise a layout pass is requested so
     * LayoutMeasureListener can expand the menu with measured sizes, and the action buttons are
     * wired.
     */
    private void bindItemState(VideoViewHolder3 videoViewHolder, StatusItem statusItem) {
        if (videoViewHolder.menuExpanded) {
            animateButtonsIn(300, videoViewHolder, statusItem);
            return;
        }
        measureItemLayout(videoViewHolder, statusItem);
        setClickListeners(videoViewHolder, statusItem);
    }

    /**
     * The delete, share, cancel and open handlers are attached only when the file exists on disk.
     * Otherwise the buttons keep whatever listeners they already had.
     */
    private void setClickListeners(VideoViewHolder3 videoViewHolder, StatusItem statusItem) {
        try {
            if (isDownloaded(statusItem)) {
                videoViewHolder.deleteButton.setOnClickListener(new DeleteClickListener3(this, statusItem));
                videoViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, statusItem));
                videoViewHolder.cancelButton.setOnClickListener(new CancelClickListener2(this, statusItem));
                videoViewHolder.openButton.setOnClickListener(new OpenClickListener(this, statusItem));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     
    /**
     * The listener removes itself after one pass. requestLayout makes sure a pass happens even
     * when the view is already laid out.
     */
    private void measureItemLayout(VideoViewHolder3 videoViewHolder, StatusItem statusItem) {
        videoViewHolder.downloadButton.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutMeasureListener(this, videoViewHolder));
        videoViewHolder.downloadButton.requestLayout();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Type 4 marks an ad slot, for which onCreateViewHolder inflates the ad template.
        return this.items.get(i).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return i != 4 ? new VideoViewHolder3(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_list_item, viewGroup, false), i) :
                new AdViewHolder3(this, LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.adapter_item_ad_template_full, viewGroup, false));
    }

    /**
     * Slides all four buttons back to zero over i ms, each with its own end action. menuExpanded
     * is cleared at once, before the animations finish. With i = 0 the buttons jump straight back.
     */
    public void animateButtonsIn(int i, VideoViewHolder3 videoViewHolder, StatusItem statusItem) {
        videoViewHolder.openButton.animate().translationY(0.0f).withEndAction(new OpenButtonResetAction(this, videoViewHolder)).setDuration(i).start();
        videoViewHolder.cancelButton.animate().translationY(0.0f).withEndAction(new CancelButtonResetAction(this, videoViewHolder)).setDuration(i).start();
        videoViewHolder.shareButton.animate().translationY(0.0f).withEndAction(new ShareButtonResetAction(this, videoViewHolder)).setDuration(i).start();
        videoViewHolder.deleteButton.animate().translationY(0.0f).withEndAction(new DeleteButtonResetAction(this, videoViewHolder))
                .setDuration(i).start();
        videoViewHolder.menuOverlay.setVisibility(8);
        videoViewHolder.menuExpanded = false;
    }

    /**
     * Video rows set up the player and thumbnail, redraw the download state, attach click handlers
     * and post ProgressUpdateTask to the row's view. Ad rows choose a loader from the AD_PREF
     * setting. Any exception is printed, and the row keeps whatever was bound before it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            if (holder instanceof VideoViewHolder3) {
                // Items of type 4 that reach a video holder are skipped.
                if (this.items.get(i) != null && this.items.get(i).getType() != 4) {
                    VideoViewHolder3 videoViewHolder = (VideoViewHolder3) holder;
                    String thumbnailUrl = this.items.get(i).getThumbnailUrl();
                    videoViewHolder.player.setUp(this.items.get(i).getVideoUrl(), "",
                            cn.jzvd.Jzvd.SCREEN_NORMAL, JZMediaExo.class);
                    com.bumptech.glide.Glide.with(this.context).load(thumbnailUrl).
                            thumbnail(0.4f).transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade()).into(videoViewHolder.player.thumbImageView);
                    setClickListeners(videoViewHolder, this.items.get(i));
                    bindDownloadState(false, videoViewHolder, this.items.get(i));
                    // Each handler stores i, so it acts on whichever item is at i when it fires.
                    videoViewHolder.downloadButton.setOnClickListener(new TipClickListener(this, videoViewHolder, i));
                    videoViewHolder.menuOverlay.setOnClickListener(new ToggleClickListener(this, videoViewHolder, i));
                    videoViewHolder.stopDownloadButton.setOnClickListener(new ItemActionClickListener(this, videoViewHolder, i));
                    videoViewHolder.itemView.post(new ProgressUpdateTask(this, i, videoViewHolder));
                    
                }
            } else if (holder instanceof AdViewHolder3) {
                AdViewHolder3 adViewHolder = (AdViewHolder3) holder;
                // AD_PREF 0 or 2 loads through facebookAds and 1 through adLoader. Any other value
                // loads nothing.
                if (!(PrefsManager.getInstance().getInt("AD_PREF") == 0 ||
                        
                        PrefsManager.getInstance().getInt("AD_PREF") == 2)) {
                    if (PrefsManager.getInstance().getInt("AD_PREF") == 1) {
                        ApplicationClass.getInstance().adLoader.loadNativeAd(null, adViewHolder.adContainer, 1);
                    }
                    return;
                }
                ApplicationClass.getInstance().facebookAds.loadNativeAd(null, adViewHolder.adContainer, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches a newly added download to the item at i, once; calls for an item that already has a
     * download are ignored. The row is drawn in place only when i is the first completely visible
     * position. Any other bound row is refreshed through notifyItemChanged, and an unbound row
     * just keeps the data. An i past the end of the list is ignored.
     */
    public void updateDownload(com.tonyodev.fetch2.Download download, int i) {
        if (i < this.items.size()) {
            try {
                int l = this.recyclerView.getLayoutManager() instanceof LinearLayoutManager
                        ? ((LinearLayoutManager) this.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition()
                        : ((GridLayoutManager) this.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                VideoViewHolder3 videoViewHolder = (VideoViewHolder3) this.recyclerView.findViewHolderForAdapterPosition(i);
                if (this.items.get(i).download == null) {
                    this.items.get(i).id = download.getId();
                    this.items.get(i).download = download;
                    if (videoViewHolder != null) {
                        // Only the row at the layout manager's reported position is updated in
                        // place. Others go through notifyItemChanged(i).
                        if (l == i) {
                            // Shows the stop button, hides the download button while keeping its
                            // space, and starts the ring at 0.
                            videoViewHolder.stopDownloadButton.setVisibility(0);
                            videoViewHolder.downloadButton.setVisibility(4);
                            videoViewHolder.progressBar.setVisibility(0);
                            videoViewHolder.progressBar.setProgress(0.0f);
                        } else {
                            notifyItemChanged(i);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the first item whose stored download matches download.getId() (the value also kept in
     * item.id) is updated.
     */
    public void updateDownload(com.tonyodev.fetch2.Download download, long fileSize, long downloadedBytes) {
        
        for (int i = 0; i < this.items.size(); i++) {
            StatusItem statusItem = this.items.get(i);
            // Items without a download are skipped, so only rows already linked by the first
            // overload receive updates.
            if (statusItem.download != null && this.items.get(i).download.getId() == download.getId()) {
                int l = this.recyclerView.getLayoutManager() instanceof LinearLayoutManager
                        ? ((LinearLayoutManager) this.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition()
                        : ((GridLayoutManager) this.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                VideoViewHolder3 videoViewHolder = (VideoViewHolder3) this.recyclerView.findViewHolderForAdapterPosition(i);
                if (videoViewHolder != null) {
                    if (l == i) {
                        // The case number comes from DownloadStatusMap.statusCodes, indexed by the
                        // status ordinal. This branch redraws the visible row in place.
                        switch (DownloadStatusMap.statusCodes[download.getStatus().ordinal()]) {
                            case 1:
                                // Acts only when the status differs from the stored one. Repeated
                                // pushes of the same status neither redraw the row nor count again
                                // toward the ad counter.
                                if (this.items.get(i).download.getStatus() != download.getStatus()) {
                                    
                                    this.items.get(i).download = download;
                                    this.items.get(i).fileSize = fileSize;
                                    this.items.get(i).downloadedBytes = downloadedBytes;
                                    bindDownloadState(true, videoViewHolder, this.items.get(i));
                                    videoViewHolder.progressBar.setVisibility(8);
                                    videoViewHolder.progressBar.setProgress(0.0f);
                                    videoViewHolder.downloadButton.setImageResource(R.drawable.ic_share_downloaded);
                                    videoViewHolder.stopDownloadButton.setVisibility(8);
                                    bindItemState(videoViewHolder, this.items.get(i));
                                    
                                    // Example: starting at 0, the first three completions raise
                                    // the counter to 3 without showing anything. Every later
                                    // completion calls ScreenUtils.getInstance().show, because the
                                    // counter then stays at 3.
                                    if (PrefsManager.getInstance()
                                            .getInt("download_ad_count") > 2) {
                                        if (this.context != null) {

                                            ScreenUtils.getInstance().show(this.context);
                                        }
                                    } else {
                                        PrefsManager.getInstance().putInt("download_ad_count",
                                                PrefsManager.getInstance().getInt("download_ad_count") + 1);
                                        PrefsManager.getInstance().save();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            // Removes the download and its file, clears the item's download and
                            // shows the failure message.
                            case 2:
                                deleteDownload(videoViewHolder, this.items.get(i), i);
                                Toast.makeText(this.context, this.context.getString(R.string.message_download_failed), 1).show();
                                return;
                            // These codes leave the row and the stored download unchanged.
                            case 3:
                            case 5:
                            case 7:
                            case 8:
                                return;
                            case 4:
                                // Above 99, the ring and stop button are hidden; otherwise the
                                // ring shows the current percentage. Example: 100 hides them,
                                // while 57 shows 57.
                                if (download.getProgress() > 99) {
                                    videoViewHolder.progressBar.setProgress(0.0f);
                                    videoViewHolder.progressBar.setVisibility(8);
                                    videoViewHolder.stopDownloadButton.setVisibility(8);
                                    return;
                                }
                                videoViewHolder.progressBar.setVisibility(0);
                                videoViewHolder.progressBar.setProgress(download.getProgress());
                                return;
                            // Shows the stop button with an empty ring.
                            case 6:
                                videoViewHolder.stopDownloadButton.setVisibility(0);
                                videoViewHolder.progressBar.setProgress(0.0f);
                                videoViewHolder.progressBar.setVisibility(0);
                                return;
                            default:
                                break;
                        }
                    } else {
                        // For bound rows that are not the first completely visible one, code 6 is
                        // ignored, and a status change goes through notifyItemChanged instead of
                        // an in-place redraw.
                        switch (DownloadStatusMap.statusCodes[download.getStatus().ordinal()]) {
                            case 1:
                                if (this.items.get(i).download.getStatus() != download.getStatus()) {
                                    
                                    this.items.get(i).download = download;
                                    this.items.get(i).fileSize = fileSize;
                                    this.items.get(i).downloadedBytes = downloadedBytes;
                                    notifyItemChanged(i);
                                    return;
                                }
                                return;
                            case 2:
                                deleteDownload(videoViewHolder, this.items.get(i), i);
                                Toast.makeText(this.context, this.context.getString(R.string.message_download_failed), 1).show();
                                return;
                            case 3:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                return;
                            case 4:
                                if (download.getProgress() > 99) {
                                    videoViewHolder.progressBar.setProgress(0.0f);
                                    videoViewHolder.progressBar.setVisibility(8);
                                    videoViewHolder.stopDownloadButton.setVisibility(8);
                                    return;
                                }
                                videoViewHolder.progressBar.setVisibility(0);
                                videoViewHolder.progressBar.setProgress(download.getProgress());
                                return;
                            default:
                                break;
                        }
                    }
                }
                // Reached when no holder is bound for i or the code falls to default. The item
                // keeps the latest data, so a later bind or onViewAttachedToWindow can draw it.
                // The return ends the search at the first match.
                this.items.get(i).download = download;
                this.items.get(i).fileSize = fileSize;
                this.items.get(i).downloadedBytes = downloadedBytes;
                return;
            }
        }
    }

    /**
     * Mode 9, or a file already on disk, toggles the action menu. Otherwise fetch's download list
     * is requested, and DownloadListCallback2 decides whether to enqueue. Exceptions are printed
     * and nothing else happens.
     */
    public void handleDownloadClick(VideoViewHolder3 videoViewHolder, StatusItem statusItem) {
        try {
            if (isDownloaded(statusItem) || this.displayMode == 9) {
                bindItemState(videoViewHolder, statusItem);
            } else {
                ApplicationClass.getInstance().fetch.getDownloads(new DownloadListCallback2(this, statusItem));
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the item has a download. It asks fetch to pause, cancel, remove and delete by
     * id. If the item has a video name, it deletes the saved file when that file exists inside the
     * storage folder and passes the path to FileHelper.scanFile. The item at i then loses its
     * download, and ItemRefreshTask redraws the row 200 ms later. i must be the item's current
     * position, or another item's download is cleared.
     */
    public void deleteDownload(VideoViewHolder3 videoViewHolder, StatusItem statusItem, int i) {
        try {
            if (statusItem.download != null) {
                
                ApplicationClass.getInstance().fetch.pause(statusItem.download.getId());
                ApplicationClass.getInstance().fetch.cancel(statusItem.download.getId());
                ApplicationClass.getInstance().fetch.remove(statusItem.download.getId());
                ApplicationClass.getInstance().fetch.delete(statusItem.download.getId());
                if (statusItem.getVideoName() != null) {
                    String videoName = statusItem.getVideoName();
                    String concat = (!videoName.contains(".mp4") ? videoName : videoName.replace(".mp4", ""))
                            + "_VIDEO_" + statusItem.getTitle() + ".mp4";
                    File storageDir = FileHelper.getStorageDir(
                            (FullScreenVideoActivity) this.context,
                            this.storageType);
                    File file = new File(storageDir
                            .getAbsolutePath() + "/" + concat);
                    if (isInsideDir(storageDir, file) && file.exists()) {
                        file.delete();
                    }
                    FileHelper.scanFile(this.context, file);
                    this.items.get(i).download = null;
                    new Handler().postDelayed(new ItemRefreshTask(this, videoViewHolder, statusItem), 200L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from the idle look: stop hidden, download shown, ring empty and hidden. Mode 9 always
     * shows the downloaded icon. A completed download whose file exists shows it too, while
     * DOWNLOADING, ADDED or QUEUED shows the stop button, and any other download state shows the
     * download icon. With no download, the disk decides. bool only adds a scale-back animation
     * when the file exists.
     */
    public void bindDownloadState(boolean bool, VideoViewHolder3 videoViewHolder, StatusItem statusItem) {

        videoViewHolder.stopDownloadButton.setVisibility(8);
        videoViewHolder.downloadButton.setVisibility(0);
        videoViewHolder.progressBar.setProgress(0.0f);
        videoViewHolder.progressBar.setVisibility(8);
        if (this.displayMode != 9) {
            if (statusItem.download != null) {
                // Both conditions are needed: a COMPLETED record whose file is gone from disk
                // falls to the last branch and shows the download icon again.
                if (isDownloaded(statusItem) &&
                        statusItem.download.getStatus() == com.tonyodev.fetch2.Status.COMPLETED) {
                    videoViewHolder.downloadButton.setImageDrawable(android.support.v4.content.res.ResourcesCompat.getDrawable(
                            this.context.getResources(), R.drawable.ic_share_downloaded, null));
                    setClickListeners(videoViewHolder, statusItem);
                    return;
                } else if (statusItem.download.getStatus() == com.tonyodev.fetch2.Status.DOWNLOADING ||
                        statusItem.download.getStatus() == com.tonyodev.fetch2.Status.ADDED ||
                        statusItem.download.getStatus() == com.tonyodev.fetch2.Status.QUEUED) {
                    videoViewHolder.stopDownloadButton.setVisibility(0);
                    return;
                } else {
                    videoViewHolder.downloadButton.setImageDrawable(android.support.v4.content.res.ResourcesCompat.getDrawable(
                            this.context.getResources(), R.drawable.ic_download_fab, null));
                    return;
                }
            }
            if (isDownloaded(statusItem)) {
                // Animates the button's scale back to 1 over 300 ms. This branch then falls
                // through to the downloaded icon and listeners below.
                if (bool) {
                    videoViewHolder.downloadButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L).start();
                }
            } else {
                videoViewHolder.downloadButton.setImageDrawable(android.support.v4.content.res.ResourcesCompat.getDrawable(
                        this.context.getResources(), R.drawable.ic_download_fab, null));
                return;
            }
        }
        videoViewHolder.downloadButton.setImageDrawable(android.support.v4.content.res.ResourcesCompat.getDrawable(
                this.context.getResources(), R.drawable.ic_share_downloaded, null));
        setClickListeners(videoViewHolder, statusItem);
    }

    /**
     * Each time any row attaches, the first completely visible row is redrawn from its item. Its
     * stored download is then replayed through updateDownload, so updates stored while no holder
     * was bound are drawn. Only layout managers that are LinearLayoutManager instances are
     * handled, and exceptions are printed.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            if (this.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                int o = ((LinearLayoutManager) this.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                RecyclerView.ViewHolder e = this.recyclerView.findViewHolderForAdapterPosition(o);
                if (e != null && (e instanceof VideoViewHolder3)) {
                    bindDownloadState(false, (VideoViewHolder3) e, this.items.get(o));
                    if (this.items.get(o).download != null) {
                        updateDownload(this.items.get(o).download, this.items.get(o).fileSize,
                                this.items.get(o).downloadedBytes);
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Collapses the menu instantly for the holder passed. An out-of-range
     * holder.getAdapterPosition() is caught.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        
        if (holder != null) {
            try {
                if (holder instanceof VideoViewHolder3) {
                   
                    animateButtonsIn(0, (VideoViewHolder3) holder, this.items.get(holder.getAdapterPosition()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The item's saved file: its own path in mode 9, else its name in the storage folder.
     */
    File savedFile(StatusItem statusItem) {
        if (this.displayMode == 9) {
            return new File(statusItem.getVideoUrl());
        }
        // Same naming rule as isDownloaded. Removing '.mp4' without the contains check gives the
        // same name.
        String videoName = statusItem.getVideoName();
        return new File(FileHelper.getStorageDir(this.context, this.storageType),
                videoName.replace(".mp4", "") + "_VIDEO_" + statusItem.getTitle() + ".mp4");
    }

    /**
     * The item's position, by identity, since StatusItem.equals compares ids only.
     */
    int positionOf(StatusItem statusItem) {
        // Returns -1 when the item is no longer in the list. DownloadListCallback2 stores this
        // value as the 'index' extra.
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i) == statusItem) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only stores the mode. Rows already bound keep their look until they are bound again.
     */
    public void setDisplayMode(int i) {
        this.displayMode = i;
    }
}
