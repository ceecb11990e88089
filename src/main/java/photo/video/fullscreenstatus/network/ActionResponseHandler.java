package photo.video.fullscreenstatus.network;

import c.bu;
import c.h;
import c.k;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

class ActionResponseHandler implements k<ResponseBody> {
    final ActionManager manager;

    ActionResponseHandler(ActionManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(h<ResponseBody> call, bu<ResponseBody> response) {
        String responseString = "";
        try {
            responseString = response.d() == null ? null : response.d().string();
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
    public void a(h<ResponseBody> call, Throwable t) {

    }
}
