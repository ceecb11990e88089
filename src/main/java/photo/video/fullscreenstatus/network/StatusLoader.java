/*
 * Fetches status lists through ApiClient's Retrofit client and turns the JSON reply into
 * StatusItem objects. loadStatuses asks for the whole landscape or portrait list, and
 * loadStatusPage asks for one page at a skip value. Both go through enqueue to
 * StatusResponseHandler, which calls parseStatuses back with the body text and the same mode. The
 * mode therefore decides both the endpoint and how each entry is read, including which key prefix
 * builds its addresses.
 */
package photo.video.fullscreenstatus.network;

import retrofit2.Call;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.video.fullscreenstatus.ApplicationClass;
import photo.video.fullscreenstatus.api.ApiClient;
import photo.video.fullscreenstatus.api.StatusApi;
import photo.video.fullscreenstatus.api.StatusPageApi;
import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.utils.FileConstants;

public class StatusLoader {
    private static volatile StatusLoader instance;

    public static StatusLoader getInstance() {
        if (instance == null) {
            synchronized (StatusLoader.class) {
                instance = new StatusLoader();
            }
        }
        return instance;
    }

    public void loadStatuses(int mode, StatusCallback<StatusItem> callback) {
        Call<ResponseBody> call;
        // Any mode other than landscapeMode uses the portrait endpoint.
        if (mode == FileConstants.landscapeMode) {
            call = ApiClient.getInstance()
                    .getClient()
                    .create(StatusApi.class)
                    .getLandscapeStatuses();
        } else {
            call = ApiClient.getInstance()
                    .getClient()
                    .create(StatusApi.class)
                    .getPortraitStatuses();
        }
        enqueue(call, mode, callback);
    }

    /**
     * skipValue is passed unchanged to the page endpoint for the chosen mode; no range check
     * happens here.
     */
    public void loadStatusPage(int mode, int skipValue, StatusCallback<StatusItem> callback) {
        Call<ResponseBody> call;
        if (mode == FileConstants.landscapeMode) {
            call = ApiClient.getInstance()
                    .getClient()
                    .create(StatusPageApi.class)
                    .getLandscapePage(skipValue);
        } else {
            call = ApiClient.getInstance()
                    .getClient()
                    .create(StatusPageApi.class)
                    .getPortraitPage(skipValue);
        }
        enqueue(call, mode, callback);

    }

    /**
     * The mode is kept in the handler so that parsing later applies the same orientation rules as
     * the request.
     */
    private void enqueue(Call<ResponseBody> call, int mode, StatusCallback<StatusItem> callback) {
        call.enqueue(new StatusResponseHandler(this, callback, mode));
    }


    /**
     * Reports one list or one error. A missing data array or catname throws JSONException, which
     * discards every item built so far and reports the generic message instead.
     */
    public void parseStatuses(StatusCallback<StatusItem> callback, String responseString, int mode) {
        ArrayList<StatusItem> dataArray = new ArrayList<>();
        try {
            JSONObject basicObject = new JSONObject(responseString);
            JSONArray jsonArray = basicObject.getJSONArray("data");
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    StatusItem stItem = new StatusItem();
                    JSONObject obj = (JSONObject) jsonArray.get(i);
                    stItem.setStatusId(obj.optString("statusid"));
                    // Landscape entries take the title from statusname and use the first key
                    // prefix; portrait entries take statustitle and use the second key prefix.
                    String videoUrl = "";
                    if (mode == FileConstants.landscapeMode) {
                        stItem.setTitle(obj.optString("statusname"));
                        stItem.setVideoName(obj.optString("videoname"));
                        // The thumbnail uses the same path with every ".mp4" replaced by ".png",
                        // so "clip.mp4" becomes "clip.png".
                        stItem.setThumbnailUrl(ApplicationClass.getInstance()
                                .getFirstKey() + obj.optString("statusurl")
                                .toString()
                                .replace(".mp4", ".png"));
                        videoUrl = ApplicationClass.getInstance()
                                .getFirstKey() + obj.optString("statusurl")
                                .toString();
                    } else {
                        stItem.setTitle(obj.optString("statustitle"));
                        stItem.setVideoName(obj.optString("videoname"));
                        stItem.setThumbnailUrl(ApplicationClass.getInstance()
                                .getSecondKey() + obj.optString("statusurl").toString().replace(".mp4", ".png"));
                        videoUrl = ApplicationClass.getInstance()
                                .getSecondKey() + obj.optString("statusurl")
                                .toString();
                    }
                    stItem.setVideoUrl(videoUrl);
                    stItem.setDownloadCount(obj.optString("appzonedw"));
                    stItem.setViews(obj.optString("appzoneviews"));
                    // Unlike the opt reads above, getString throws if catname is missing, so one
                    // such entry fails the whole list.
                    stItem.setCategoryName(obj.getString("catname").toString());
                    stItem.setType(0);
                    dataArray.add(stItem);
                    int position = i + 1;
                    // after every fourth status, except the last one, add an empty item of type 4
                    if (position % 4 == 0) {
                        // This check keeps the list from ending in a placeholder: with 8 statuses
                        // only position 4 gets one, giving 9 items, while with 9 statuses
                        // positions 4 and 8 get one, giving 11 items.
                        if (i < jsonArray.length() - 1) {
                            StatusItem adItem = new StatusItem();
                            adItem.setType(4);
                            dataArray.add(adItem);
                        }
                    }
                }
                if (dataArray.size() > 0) {
                    if (callback != null)
                        callback.onLoaded(dataArray);
                } else {
                    if (callback != null)
                        callback.onError("No data found");
                }

            } else {
                if (callback != null)
                    callback.onError("No data found");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null)
                callback.onError("Something went wrong please try again later");
        }

    }
}
