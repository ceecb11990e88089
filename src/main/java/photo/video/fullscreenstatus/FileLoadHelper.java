/*
 * Starts a background scan of saved files of the given type; the callback later receives a newly
 * created list that the scan has filled.
 */
package photo.video.fullscreenstatus;

import android.content.Context;

import java.util.ArrayList;

import photo.video.fullscreenstatus.model.StatusItem;

public class FileLoadHelper {
    public static void loadFiles(int type, Context context, FilesLoadedCallback callback) {
        ArrayList<StatusItem> files = new ArrayList<>();
        new FileLoadTask(context, type, files, callback).execute(new String[]{""});
    }
}
