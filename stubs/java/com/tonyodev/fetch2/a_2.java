// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// a_2: a listener with empty handlers, to override as needed.
package com.tonyodev.fetch2;

public abstract class a_2 implements u {
    @Override public void a(d_2 download) { }
    @Override public void a(d_2 download, boolean waitingOnNetwork) { }
    @Override public void d(d_2 download) { }
    @Override public void a(d_2 download, long etaMs, long bytesPerSecond) { }
    @Override public void c(d_2 download) { }
    @Override public void a(d_2 download, j error, Throwable throwable) { }
    @Override public void e(d_2 download) { }
    @Override public void f(d_2 download) { }
    @Override public void g(d_2 download) { }
    @Override public void h(d_2 download) { }
}
