/*
 * Handles the server's reply to a report from FullScreenVideoActivity by showing either a success
 * toast or a generic error toast.
 */
package photo.video.fullscreenstatus;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import photo.video.fullscreenstatus.utils.ScreenUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReportCallback implements Callback<ResponseBody>
{
    final FullScreenVideoActivity activity;

    ReportCallback(FullScreenVideoActivity fullScreenVideoActivity)
    {
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable th)
    {
        // Retrofit calls this when no response arrives, for example on a network error.
        ScreenUtils.getInstance().showToast(this.activity, "Something went wrong please try again later");
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
    {
        try
        {
            String str = "";
            try
            {
                // A missing body makes str null, which skips every toast; a failed read is only
                // printed.
                str = response.body() == null ? null : response.body().string();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            if(str != null){
                JSONObject jsonObject = new JSONObject(str);
                // optBoolean gives false when status is missing, so a reply of {} shows the error
                // toast.
                if (jsonObject.optBoolean("status"))
                {
                    ScreenUtils.getInstance().showToast(this.activity, "Report submitted");
                }
                else
                {
                    ScreenUtils.getInstance().showToast(this.activity, "Something went wrong please try again later");
                }
            }

        }
        catch (JSONException e2)
        {
            // A body that is not a JSON object ends here with a printed trace and no toast.
            e2.printStackTrace();
        }
    }
}
