package photo.video.fullscreenstatus.api;

import retrofit2.Call;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * value 101 is the latest list, 102 the popular list, any other value a category id.
 */
public interface StatusPageApi {
    @GET("pages/portrait/{value}")
    Call<ResponseBody> getPortraitPage(@Path("value") int value);

    @GET("pages/landscape/{value}")
    Call<ResponseBody> getLandscapePage(@Path("value") int value);
}
