/*
 * Reads the body of a status reply as text and passes it, with the mode stored at construction, to
 * StatusLoader.parseStatuses, which builds the list and notifies the callback. A null body or a
 * network failure reports an error message directly.
 */
package photo.video.fullscreenstatus.network;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;

import okhttp3.ResponseBody;

class StatusResponseHandler implements Callback<ResponseBody> {

    final StatusCallback callback;
    /**
     * Holds the request mode passed in by StatusLoader, not a StatusItem type.
     */
    final int type;
    final StatusLoader loader;

    StatusResponseHandler(StatusLoader loader, StatusCallback callback, int type) {
        this.loader = loader;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        String responseString;
        try {
            responseString = response.body() == null ? null : response.body().string();
        } catch (IOException e) {
            try {
                e.printStackTrace();
                // Empty text makes parseStatuses fail at JSON parsing and report the generic retry
                // message.
                responseString = "";
            } catch (Exception e1) {
                e1.printStackTrace();
                if (callback != null)
                    callback.onError("No data found");
                return;
            }
        }
        if (responseString != null) {
            loader.parseStatuses(callback, responseString, type);
        } else {
            if (callback != null)
                callback.onError("No data found");
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (callback != null)
            callback.onError("Something went wrong please try again later");
    }
}
