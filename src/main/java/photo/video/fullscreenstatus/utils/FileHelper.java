package photo.video.fullscreenstatus.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import photo.video.fullscreenstatus.R;

public class FileHelper {

    /**
     * STORAGE_ROOT gives external/dir_name/, any other type its landscape/ subfolder: the folders
     * VideoListAdapter2.isDownloaded and FileLoadTask read. The folder is created if it is missing.
     */
    public static File getStorageDir(Context context, int type) {
        String root = Environment.getExternalStorageDirectory() + "/" + context.getResources().getString(R.string.dir_name) + "/";
        File dir = type == FileConstants.STORAGE_ROOT ? new File(root) :
                new File(root + context.getResources().getString(R.string.landscape) + "/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Shows the video in a viewer. With no viewer installed nothing opens, and the caller goes on.
     */
    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "video/*");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the media scanner to bring the media store in line with the file, present or deleted.
     */
    public static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
