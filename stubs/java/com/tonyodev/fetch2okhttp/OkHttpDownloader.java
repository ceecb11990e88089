// Stands in for Fetch's OkHttp downloader (com.tonyodev.fetch2okhttp.OkHttpDownloader): opens a
// GET call for a download's URL.
package com.tonyodev.fetch2okhttp;

import com.tonyodev.fetch2core.Downloader;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpDownloader {
    private final OkHttpClient client = new OkHttpClient();

    /** The type is accepted; each download here uses one connection. */
    public OkHttpDownloader(Downloader.FileDownloaderType fileDownloaderType) {
    }

    public Call newCall(String url) {
        return client.newCall(new Request.Builder().url(url).build());
    }
}
