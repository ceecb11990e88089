/*
 * Retrofit declaration for fetching a tab's category list; the type string fills the path segment,
 * and the reply is the raw body.
 */
package photo.video.fullscreenstatus.api;

import retrofit2.Call;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CategoryApi {
    /**
     * type is "portrait" or "landscape".
     */
    @GET("categories/{type}")
    Call<ResponseBody> getCategories(@Path("type") String type);
}
