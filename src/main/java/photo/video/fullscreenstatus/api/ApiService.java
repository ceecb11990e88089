package photo.video.fullscreenstatus.api;

import c.h;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface ApiService {
    @GET("privacy")
    h<ResponseBody> getPrivacyPolicy();
}
