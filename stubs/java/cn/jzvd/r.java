// Stands in for the video player library cn.jzvd (its base player view, minified name r). The
// device's renderer cannot be had, so this is a plain view with a thumbnail: it records what it is
// given and tracks play, pause and release, and decodes nothing. The playing position is the time
// spent playing, taken from SystemClock.
package cn.jzvd;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class r extends FrameLayout {
    private static final int STATE_NORMAL = 0, STATE_PLAYING = 1, STATE_PAUSE = 2;

    /** The current player: the one last started and not yet released. */
    public static r a;

    /** Thumbnail shown in the player. */
    public ImageView ag_2;
    /** Data source given to setUp. */
    public JZDataSource m;
    /** Screen given to setUp (1 is full screen). */
    public int l;
    /** Media class given to setUp; the stand-in never creates it. */
    public Class<?> mediaClass;
    private int state = STATE_NORMAL;
    private long playedMs, startedAt;

    public r(Context context) {
        this(context, null);
    }

    public r(Context context, AttributeSet attrs) {
        super(context, attrs);
        ag_2 = new ImageView(context);
        ag_2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ag_2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** setUp: records the URL, title, screen and media class. A new URL stops this player. */
    public void a(String url, String title, int screen, Class<?> mediaClass) {
        if (m != null && m.a(url)) {
            return;
        }
        if (a == this) {
            B();
        }
        m = new JZDataSource(url, title);
        l = screen;
        this.mediaClass = mediaClass;
        reset();
    }

    /** Starts playing from the beginning; any other current player is released first. */
    public void j() {
        if (a != null && a != this) {
            B();
        }
        a = this;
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
    public static void A() {
        if (a != null && a.state == STATE_PLAYING) {
            a.playedMs = a.getCurrentPositionWhenPlaying();
            a.state = STATE_PAUSE;
        }
    }

    /** Resumes the current player if it was paused. */
    public static void z() {
        if (a != null && a.state == STATE_PAUSE) {
            a.startedAt = SystemClock.elapsedRealtime();
            a.state = STATE_PLAYING;
        }
    }

    /** Releases every player: the current one stops and there is no current player. */
    public static void B() {
        if (a != null) {
            a.reset();
            a = null;
        }
    }
}
