package photo.video.fullscreenstatus;

import android.view.View;

import cn.jzvd.r;

class PlayerAttachStateListener implements android.support.v7.widget.ff {
    final FullScreenVideoActivity activity;

    PlayerAttachStateListener(FullScreenVideoActivity fullScreenVideoActivity) {
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public void a(View view) {
    }

    /**
     * Acts only when the view has R.id.videoPlayer and player.m.a() matches r.a.m. Even then r.B()
     * is skipped while r.a.l is 1.
     */
    @Override
    public void b(View view) {
        r player = (r) view.findViewById(R.id.videoPlayer);
        if (player != null && r.a != null && player.m.a(r.a.m.a())) {
            if (r.a != null && r.a.l != 1) {
                r.B();
            }
        }
    }
}
