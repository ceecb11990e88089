/*
 * Requests the category list for landscape or portrait mode through ApiClient's Retrofit client
 * and returns at once; CategoryResponseHandler parses the reply later and reports to the given
 * callback.
 */
package photo.video.fullscreenstatus.network;

import retrofit2.Call;

import okhttp3.ResponseBody;

import photo.video.fullscreenstatus.api.ApiClient;
import photo.video.fullscreenstatus.api.CategoryApi;
import photo.video.fullscreenstatus.utils.FileConstants;

public class CategoryLoader {
    private static volatile CategoryLoader instance;

    public static CategoryLoader getInstance() {
        if (instance == null) {
            synchronized (CategoryLoader.class) {
                instance = new CategoryLoader();
            }
        }
        return instance;
    }

    public void loadCategories(int mode, CategoryCallback callback) {
        String type;
        // Only FileConstants.landscapeMode maps to "landscape"; every other mode value, not just a
        // portrait constant, requests "portrait".
        if (mode == FileConstants.landscapeMode)
            type = "landscape";
        else
            type = "portrait";
        Call<ResponseBody> call = ApiClient.getInstance().getClient()
                .create(CategoryApi.class)
                .getCategories(type);

        call.enqueue(new CategoryResponseHandler(this, callback));

    }


}
