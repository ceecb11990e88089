package photo.video.fullscreenstatus;

import com.tonyodev.fetch2.ai;
import com.tonyodev.fetch2.d_2;

import java.util.List;

class DownloadListCallback implements com.tonyodev.a.u<List<d_2>> {
    final FullScreenVideoActivity activity;

    DownloadListCallback(FullScreenVideoActivity fullScreenVideoActivity) {
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public void a(List<d_2> list) {
        int i = 0;
        while (i < list.size()) {
            if (((d_2) list.get(i)).j() != ai.COMPLETED) {
                int index = ((d_2) list.get(i)).t().a("index", -1);
                if (index >= 0) {
                    this.activity.videoAdapter.updateDownload((d_2) list.get(i), index);
                }
            }
            i++;
        }
    }
}
