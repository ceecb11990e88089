/*
 * Callbacks that a list adapter sends to its owner when a row is tapped or a video is deleted.
 */
package photo.video.fullscreenstatus;

public interface OnItemActionListener {
    void onVideoDeleted();

    void onItemClick(int position, boolean swipeUsed);
}
