package photo.video.fullscreenstatus.api;

import c.bw;

/**
 * Holds the one Retrofit client for the content server. baseUrl is read when the client is first
 * built; it points at this machine unless the "status.api.url" property or a caller sets it.
 */
public class ApiClient {
    public static String baseUrl = System.getProperty("status.api.url", "http://127.0.0.1:8765/");
    private static volatile ApiClient instance;
    private bw retrofit;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null)
                    instance = new ApiClient();
            }
        }
        return instance;
    }

    public synchronized bw getClient() {
        if (retrofit == null)
            retrofit = new bw(baseUrl);
        return retrofit;
    }

    public bw getRetrofit() {
        return getClient();
    }
}
