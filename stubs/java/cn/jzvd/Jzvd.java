// Stands in for the JiaoZi video player library's base player view, cn.jzvd.Jzvd. The device's
// renderer cannot be had, so this is a plain view with a thumbnail: it records what it is given
// and tracks play, pause and release, and decodes nothing. The playing position is the time spent
// playing, taken from SystemClock.
package cn.jzvd;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class Jzvd extends FrameLayout {
    public static final int SCREEN_NORMAL = 0, SCREEN_FULLSCREEN = 1;
    private static final int STATE_NORMAL = 0, STATE_PLAYING = 1, STATE_PAUSE = 2;

    /** The current player: the one last started and not yet released. */
    public static Jzvd CURRENT_JZVD;

    /** Thumbnail shown in the player. */
    public ImageView thumbImageView;
    /** Data source given to setUp. */
    public JZDataSource jzDataSource;
    /** Screen given to setUp (SCREEN_NORMAL or SCREEN_FULLSCREEN). */
    public int screen;
    /** Media class given to setUp; the stand-in never creates it. */
    public Class<?> mediaInterfaceClass;
    private int state = STATE_NORMAL;
    private long playedMs, startedAt;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Records the URL, title, screen and media class. A new URL stops this player. */
    public void setUp(String url, String title, int screen, Class<?> mediaInterfaceClass) {
        if (jzDataSource != null && jzDataSource.containsTheUrl(url)) {
            return;
        }
        if (CURRENT_JZVD == this) {
            releaseAllVideos();
        }
        jzDataSource = new JZDataSource(url, title);
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
        reset();
    }

    /** Starts playing from the beginning; any other current player is released first. */
    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            releaseAllVideos();
        }
        CURRENT_JZVD = this;
        playedMs = 0;
        startedAt = SystemClock.elapsedRealtime();
        state = STATE_PLAYING;
    }

    /** Milliseconds played so far. */
    public long getCurrentPositionWhenPlaying() {
        if (state == STATE_PLAYING) {
            return playedMs + SystemClock.elapsedRealtime() - startedAt;
        }
        return state == STATE_PAUSE ? playedMs : 0;
    }

    private void reset() {
        state = STATE_NORMAL;
        playedMs = 0;
    }

    /** Pauses the current player. */
    public static void goOnPlayOnPause() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PLAYING) {
            CURRENT_JZVD.playedMs = CURRENT_JZVD.getCurrentPositionWhenPlaying();
            CURRENT_JZVD.state = STATE_PAUSE;
        }
    }

    /** Resumes the current player if it was paused. */
    public static void goOnPlayOnResume() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PAUSE) {
            CURRENT_JZVD.startedAt = SystemClock.elapsedRealtime();
            CURRENT_JZVD.state = STATE_PLAYING;
        }
    }

    /** Releases every player: the current one stops and there is no current player. */
    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }
}
