package photo.video.fullscreenstatus.api;

import c.h;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CategoryApi {
    /**
     * type is "portrait" or "landscape".
     */
    @GET("categories/{type}")
    h<ResponseBody> getCategories(@Path("type") String type);
}
