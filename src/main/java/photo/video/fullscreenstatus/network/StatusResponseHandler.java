package photo.video.fullscreenstatus.network;

import c.bu;
import c.h;
import c.k;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * type carries the loader mode through to parseStatuses, which uses it to pick the title field and
 * URL prefix.
 */
class StatusResponseHandler implements k<ResponseBody> {

    final StatusCallback callback;
    final int type;
    final StatusLoader loader;

    StatusResponseHandler(StatusLoader loader, StatusCallback callback, int type) {
        this.loader = loader;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void a(h<ResponseBody> call, bu<ResponseBody> response) {

        String responseString;
        try {
            responseString = response.d() == null ? null : response.d().string();
        } catch (IOException e) {
            try {
                e.printStackTrace();
                // If the body cannot be read, it becomes an empty string, and parseStatuses then
                // reports its generic JSON error.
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
    public void a(h<ResponseBody> call, Throwable t) {
        if (callback != null)
            callback.onError("Something went wrong please try again later");
    }
}
