package photo.video.fullscreenstatus.api;

import c.h;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * value 101 is the latest list, 102 the popular list, any other value a category id.
 */
public interface StatusPageApi {
    @GET("pages/portrait/{value}")
    h<ResponseBody> getPortraitPage(@Path("value") int value);

    @GET("pages/landscape/{value}")
    h<ResponseBody> getLandscapePage(@Path("value") int value);
}
