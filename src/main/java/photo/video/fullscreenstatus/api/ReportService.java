/*
 * Posts a report as form fields: a type string, the status id, the message text and an integer
 * video identifier, with the raw body as the reply.
 */
package photo.video.fullscreenstatus.api;

import retrofit2.Call;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReportService {
    @FormUrlEncoded
    @POST("report")
    Call<ResponseBody> reportVideo(@Field("type") String type, @Field("statusid") String statusId,
                                @Field("message") String message, @Field("videoIdentifier") int videoIdentifier);
}
