/*
 * Receives the reply to an ActionManager request, reads its body as text, and passes that text to
 * the manager's current callback only when it parses as a JSON object whose status field is true.
 * Other replies produce no callback.
 */
package photo.video.fullscreenstatus.network;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

class ActionResponseHandler implements Callback<ResponseBody> {
    final ActionManager manager;

    ActionResponseHandler(ActionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // If reading the body throws, this stays empty and the JSON parse below fails and is only
        // logged.
        String responseString = "";
        try {
            responseString = response.body() == null ? null : response.body().string();
        } catch (IOException e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
                return;
            }
        }

        if (responseString != null) {
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                // Both checks must pass, so a reply such as {"status":false} or one without a
                // status field is dropped without notice.
                if (jsonObject.has("status") && jsonObject.optBoolean("status")) {
                    if (manager.callback != null)
                        manager.callback.onResult(responseString);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }
}
