/*
 * Describes one entry in a status list: either a video status with its title, category, thumbnail
 * and video addresses, or, when type is 4, an empty placeholder that StatusLoader inserts between
 * statuses. Public fields hold a Fetch download and its progress, and equals and hashCode rest
 * only on the numeric id.
 */
package photo.video.fullscreenstatus.model;

import com.tonyodev.fetch2.Download;

import java.io.Serializable;

public class StatusItem implements Serializable {
    public Download download;
    public long downloadedBytes = 0;
    /**
     * Starts at -1 rather than 0 until a size is assigned.
     */
    public long fileSize = -1;
    /**
     * Sole basis of equality and hash code; it defaults to 0 and parseStatuses does not set it.
     */
    public int id;
    /**
     * 0 for a parsed status, 4 for the placeholder added after every fourth status.
     */
    private int type;
    private String statusId;
    private String categoryName;
    private String downloadCount;
    private String thumbnailUrl;
    private String title;
    private String videoName;
    private String videoUrl;
    private String views;

    public String getStatusId() {
        return statusId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public int getType() {
        return type;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setDownloadCount(String downloadCount) {
        this.downloadCount = downloadCount;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViews(String views) {
        this.views = views;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares ids only, so two items with the same id are equal even if their titles or URLs
        // differ, which keeps it consistent with hashCode returning the id.
        return obj == this || (obj instanceof StatusItem) && ((StatusItem) obj).id == this.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    @Override
    public String toString() {
        // With no download attached the result is an empty string; otherwise it is the Download's
        // own text.
        Download download = this.download;
        if (download == null) {
            return "";
        }
        return download.toString();
    }
}
