/*
 * Retrofit declarations for two form-encoded POSTs to the content server, each sending the status
 * id as statusid and an integer type, with the reply read as a raw ResponseBody.
 */
package photo.video.fullscreenstatus.api;

import retrofit2.Call;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Primary counts a download of the status, secondary a view.
 */
public interface ActionApi {
    @FormUrlEncoded
    @POST("action/primary")
    Call<ResponseBody> submitPrimary(@Field("statusid") String statusId, @Field("type") int type);

    @FormUrlEncoded
    @POST("action/secondary")
    Call<ResponseBody> submitSecondary(@Field("statusid") String statusId, @Field("type") int type);
}
