/*
 * When run, calls animateTipOut and then fadeOutTip, in that order, on the activity held by the
 * given PlayerStartupRunnable.
 */
package photo.video.fullscreenstatus;

class LoadRunnable implements Runnable
{
    final PlayerStartupRunnable startupRunnable;

    LoadRunnable(PlayerStartupRunnable playerStartupRunnable)
    {
        this.startupRunnable = playerStartupRunnable;
    }

    @Override
    public void run()
    {
        this.startupRunnable.activity.animateTipOut();
        this.startupRunnable.activity.fadeOutTip();
    }
}
