package photo.video.fullscreenstatus.ads;

/**
 * Attached in populateNativeAd only when vc.b() is true. d() adds nothing beyond super.
 */
class AdMobViewListener extends com.google.android.gms.ads.p {
    final AdMobManager manager;

    AdMobViewListener(AdMobManager manager) {
        this.manager = manager;
    }

    @Override
    public void d() {
        super.d();
    }
}
