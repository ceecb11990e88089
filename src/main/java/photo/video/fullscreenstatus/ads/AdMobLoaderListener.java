package photo.video.fullscreenstatus.ads;

/**
 * The native loader's ad listener. Ads arrive through AdMobNativeLoadListener; a failed request
 * leaves the slot as it is until AdMobRefreshTask sends the next one.
 */
class AdMobLoaderListener extends com.google.android.gms.ads.AdListener {
    final AdMobManager manager;

    AdMobLoaderListener(AdMobManager manager) {
        this.manager = manager;
    }
}
