/*
 * Receives the list of saved-file items once FileLoadTask finishes scanning.
 */
package photo.video.fullscreenstatus;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;

public interface FilesLoadedCallback {
    void onFilesLoaded(ArrayList<StatusItem> arrayList);
}
