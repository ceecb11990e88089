/*
 * Opens the tapped video 50 ms later by posting OpenVideoRunnable to a Handler on the calling
 * thread's looper; deletions are ignored here.
 */
package photo.video.fullscreenstatus;

import android.os.Handler;

class VideoItemListener implements ItemListener
{
    final VideoListFragment2 fragment;

    VideoItemListener(VideoListFragment2 videoListFragment2)
    {
        this.fragment = videoListFragment2;
    }

    @Override
    public void onDeleted()
    {
    }

    @Override
    public void onItemClick(int i, boolean z)
    {
        new Handler().postDelayed(new OpenVideoRunnable(this,i),50);

    }
}
