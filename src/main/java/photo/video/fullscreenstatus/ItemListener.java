/*
 * Callbacks that VideoAdapter's rows use for deletions and item taps.
 */
package photo.video.fullscreenstatus;

public interface ItemListener {
    void onDeleted();

    void onItemClick(int i, boolean z);
}
