/*
 * Two GETs for the full portrait and landscape status lists, each answered with the raw body.
 */
package photo.video.fullscreenstatus.api;

import retrofit2.Call;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface StatusApi {
    @GET("statuses/portrait")
    Call<ResponseBody> getPortraitStatuses();

    @GET("statuses/landscape")
    Call<ResponseBody> getLandscapeStatuses();
}
