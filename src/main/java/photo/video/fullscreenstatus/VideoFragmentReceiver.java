/*
 * Reloads a VideoListFragment1's videos whenever a broadcast it is registered for arrives; the
 * intent's contents are not read.
 */
package photo.video.fullscreenstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class VideoFragmentReceiver extends BroadcastReceiver {
    final VideoListFragment1 videoFragment;

    @Override
    public void onReceive(Context context, Intent intent) {
        videoFragment.loadVideos();
    }

    VideoFragmentReceiver(VideoListFragment1 videoFragment) {
        this.videoFragment = videoFragment;
    }
}
