package photo.video.fullscreenstatus.api;

import c.h;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface StatusApi {
    @GET("statuses/portrait")
    h<ResponseBody> getPortraitStatuses();

    @GET("statuses/landscape")
    h<ResponseBody> getLandscapeStatuses();
}
