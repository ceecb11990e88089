/*
 * Sends a status action to the server through ApiClient's Retrofit client, choosing the primary or
 * secondary endpoint by the action code, and hands the asynchronous reply to
 * ActionResponseHandler.
 */
package photo.video.fullscreenstatus.network;

import retrofit2.Call;

import okhttp3.ResponseBody;

import photo.video.fullscreenstatus.api.ActionApi;
import photo.video.fullscreenstatus.api.ApiClient;

public class ActionManager {
    private static volatile ActionManager instance;
    /**
     * Shared by all pending requests: each submitAction replaces it, and every handler reads it
     * when its reply arrives, so a reply is delivered to the latest callback.
     */
    public ResultCallback callback = null;

    public static ActionManager getInstance() {
        if (instance == null) {
            synchronized (ActionManager.class) {
                instance = new ActionManager();
            }
        }
        return instance;
    }

    public void submitAction(int action, int skyeType, String statusId, ResultCallback callback) {
        this.callback = callback;
        Call<ResponseBody> call;
        // Action 0 selects submitPrimary; any other value, negatives included, selects
        // submitSecondary.
        if (action == 0) {
            call = ApiClient.getInstance()
                    .getClient()
                    .create(ActionApi.class)
                    .submitPrimary(statusId, skyeType);
        } else {
            call = ApiClient.getInstance()
                    .getClient()
                    .create(ActionApi.class)
                    .submitSecondary(statusId, skyeType);
        }

        call.enqueue(new ActionResponseHandler(this));
    }
}
