package photo.video.fullscreenstatus.ads;

/**
 * Attached in populateNativeAd only when vc.hasVideoContent() is true. onVideoEnd() adds nothing
 * beyond super.
 */
class AdMobViewListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final AdMobManager manager;

    AdMobViewListener(AdMobManager manager) {
        this.manager = manager;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
