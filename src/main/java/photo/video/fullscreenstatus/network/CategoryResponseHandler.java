/*
 * Turns the server's reply to a category request into CategoryModel objects and reports either the
 * list or an error message to the callback. The body is read as text and parsed as a JSON object,
 * and each element of its data array becomes one model. A null body, an empty array, malformed
 * JSON and a network failure each map to a fixed message.
 */
package photo.video.fullscreenstatus.network;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.video.fullscreenstatus.ApplicationClass;
import photo.video.fullscreenstatus.Constants;
import photo.video.fullscreenstatus.model.CategoryModel;

class CategoryResponseHandler implements Callback<ResponseBody> {

    /**
     * May be null; every use below is guarded, so a null callback simply receives nothing.
     */
    final CategoryCallback callback;
    final CategoryLoader categoryLoader;

    CategoryResponseHandler(CategoryLoader categoryLoader, CategoryCallback callback) {
        this.categoryLoader = categoryLoader;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        String responseString;

        try {
            // A null body becomes null and ends in the "No data found" branch at the bottom.
            responseString = response.body() == null ? null : response.body().string();
        } catch (IOException e) {
            try {
                e.printStackTrace();
                // Empty text then fails JSON parsing below, so a read error ends in the generic
                // retry message rather than "No data found".
                responseString = "";
            } catch (Exception e1) {
                e1.printStackTrace();
                if (callback != null)
                    callback.onError("No data found");
                return;
            }
        }

        if (responseString != null) {
            try {
                JSONObject basicObject = new JSONObject(responseString);
                ArrayList<CategoryModel> dataArray = new ArrayList<>();
                // Throws when data is missing or is not an array, which lands in the catch and
                // yields the generic message.
                JSONArray jsonArray = basicObject.getJSONArray("data");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        CategoryModel categoryModel = new CategoryModel();
                        JSONObject obj = (JSONObject) jsonArray.get(i);
                        categoryModel.setCatId(obj.optString("catid"));
                        categoryModel.setName(obj.optString("catname"));
                        // Every category gets the same order value from Constants.categoryOrder,
                        // not its position in the array.
                        categoryModel.setOrder(Constants.categoryOrder);
                        // optString gives empty text for a missing catthumb, leaving the thumbnail
                        // as the bare fourth-key prefix.
                        categoryModel.setThumbUrl(ApplicationClass.getInstance().getFourthKey() + obj.optString("catthumb"));
                        dataArray.add(categoryModel);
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
        } else {
            if (callback != null)
                callback.onError("No data found");
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure gives the same generic message as malformed JSON.
        if (callback != null)
            callback.onError("Something went wrong please try again later");

    }
}
