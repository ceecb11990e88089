// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// b.a_2: the OkHttp downloader: opens a GET call for a download's URL.
package com.tonyodev.b;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class a_2 {
    private final OkHttpClient client = new OkHttpClient();

    /** The type is accepted; each download here uses one connection. */
    public a_2(com.tonyodev.a.g type) {
    }

    public Call newCall(String url) {
        return client.newCall(new Request.Builder().url(url).build());
    }
}
