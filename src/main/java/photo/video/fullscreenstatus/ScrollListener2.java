package photo.video.fullscreenstatus;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.fi;

class ScrollListener2 extends fi {
    final InfoFragment host;

    @Override
    public void a(RecyclerView recyclerView, int i) {
        super.a(recyclerView, i);
    }

    @Override
    public void a(RecyclerView recyclerView, int i, int i2) {
        // The second delta is added to host.scrolledDistance, so the field keeps a running sum.
        // Negative deltas reduce it.
        this.host.scrolledDistance += i2;
        super.a(recyclerView, i, i2);
    }

    ScrollListener2(InfoFragment host) {
        this.host = host;
    }
}
