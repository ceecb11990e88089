// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// n: a built configuration; it holds the one manager made for it.
package com.tonyodev.fetch2;

public class n {
    final int concurrentLimit;
    final com.tonyodev.b.a_2 downloader;
    l instance;

    n(o builder) {
        concurrentLimit = builder.concurrentLimit;
        downloader = builder.downloader;
    }
}
