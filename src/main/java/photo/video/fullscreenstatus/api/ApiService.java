/*
 * One GET to privacy, relative to ApiClient's base URL, returning the raw body.
 */
package photo.video.fullscreenstatus.api;

import retrofit2.Call;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface ApiService {
    @GET("privacy")
    Call<ResponseBody> getPrivacyPolicy();
}
