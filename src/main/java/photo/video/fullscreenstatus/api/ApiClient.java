package photo.video.fullscreenstatus.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;

/**
 * Holds the one Retrofit client for the content server. baseUrl is read when the client is first
 * built; it points at this machine unless the "status.api.url" property or a caller sets it.
 */
public class ApiClient {
    public static String baseUrl = System.getProperty("status.api.url", "http://127.0.0.1:8765/");
    private static volatile ApiClient instance;
    private Retrofit retrofit;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null)
                    instance = new ApiClient();
            }
        }
        return instance;
    }

    /** Callbacks run on the main thread, as the app's handlers update views. */
    public synchronized Retrofit getClient() {
        if (retrofit == null)
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        return retrofit;
    }

    public Retrofit getRetrofit() {
        return getClient();
    }
}
