/*
 * Scans a saved-files folder on external storage in the background and hands the results to a
 * callback on the UI thread. doInBackground builds the folder path from string resources, sorts
 * the entries newest first with FileDateComparator, and turns each plain file into a StatusItem
 * appended to the shared list. onPostExecute then passes that same list to the callback. Errors
 * are printed and swallowed, so a failure yields a partial or empty list rather than no callback.
 */
package photo.video.fullscreenstatus;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.utils.FileConstants;

final class FileLoadTask extends AsyncTask<String, Void, String> {
    final Context context;
    final FilesLoadedCallback callback;
    final int type;
    /**
     * Written only in doInBackground and read only in onPostExecute, which AsyncTask runs after
     * it, so no locking is needed.
     */
    final ArrayList<StatusItem> files;

    FileLoadTask(Context context, int type, ArrayList<StatusItem> files, FilesLoadedCallback callback) {
        this.context = context;
        this.type = type;
        this.files = files;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... args) {
        try {
            // A null context skips the scan, but the callback still fires with the empty list.
            if (this.context != null) {
                File f;
                String videoPath;
                File tempVideos;
                // TYPE_VIDEO reads <storage>/<dir_name>/; any other type reads the landscape
                // subfolder inside it.
                if (this.type == FileConstants.TYPE_VIDEO) {
                    videoPath = String.valueOf(Environment.getExternalStorageDirectory());
                    String DIR_NAME = this.context.getResources().getString(R.string.dir_name);
                    tempVideos = new File(videoPath + "/" + DIR_NAME + "/");
                } else {
                    videoPath = String.valueOf(Environment.getExternalStorageDirectory());
                    String DIR_NAME = this.context.getResources().getString(R.string.dir_name);
                    String LANDSCAPE_DIR = this.context.getResources().getString(R.string.landscape);
                    tempVideos = new File(videoPath + "/" + DIR_NAME + "/" + LANDSCAPE_DIR);
                }
                if (tempVideos.exists()) {
                    File[] listedFiles = tempVideos.listFiles();
                    // listFiles returns null if the path is not a readable directory; null and an
                    // empty array both add nothing.
                    if (listedFiles != null && listedFiles.length > 0) {
                        // newest first
                        Arrays.sort(listedFiles, new FileDateComparator(this));
                        for (int i = 0; i < listedFiles.length; ++i) {
                            f = listedFiles[i];
                            if (!f.isDirectory()) {
                                String thumb = f.getAbsolutePath();
                                StatusItem statusItem = new StatusItem();
                                statusItem.setThumbnailUrl(thumb);
                                statusItem.setVideoUrl(f.getAbsolutePath());
                                // Every item gets type 0 and uses the same path for thumbnail and
                                // video, whichever folder was scanned.
                                statusItem.setType(0);
                                String details = "Saved video";
                                // The title is the part of the name after "_VIDEO_", skipping its
                                // 7 characters. For example, "X_VIDEO_clip.mp4" gives "clip.mp4",
                                // and removing ".mp4" leaves "clip". Names without the marker keep
                                // "Saved video".
                                if (f.getName().contains("_VIDEO_")) {
                                    try {
                                        details = f.getName().substring(f.getName().indexOf("_VIDEO_") + 7);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (details.contains(".mp4")) {
                                    details = details.replace(".mp4", "");
                                }

                                statusItem.setTitle(details);
                                this.files.add(statusItem);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        try {
            if (this.callback != null) {
                this.callback.onFilesLoaded(this.files);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

}
