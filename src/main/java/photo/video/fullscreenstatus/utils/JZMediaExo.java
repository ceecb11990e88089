package photo.video.fullscreenstatus.utils;

import android.media.MediaPlayer;

import java.io.IOException;

import cn.jzvd.r;

/**
 * The media class handed to the player's setUp: plays the player's data source on the
 * framework's MediaPlayer, starting once it is prepared.
 */
public class JZMediaExo implements MediaPlayer.OnPreparedListener {
    private final r player;
    private MediaPlayer mediaPlayer;

    public JZMediaExo(r player) {
        this.player = player;
    }

    public void prepare() throws IOException {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setDataSource(String.valueOf(player.m.a()));
        mediaPlayer.prepareAsync();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
