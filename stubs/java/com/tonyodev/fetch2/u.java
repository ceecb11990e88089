// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// u: a listener for download events, all delivered on the main thread.
package com.tonyodev.fetch2;

public interface u {
    /** Added. */
    void a(d_2 download);

    /** Queued, waiting for a free slot (waitingOnNetwork is always false here). */
    void a(d_2 download, boolean waitingOnNetwork);

    /** Started downloading. */
    void d(d_2 download);

    /** Progress, with the time left (ms, -1 if unknown) and the speed (bytes per second). */
    void a(d_2 download, long etaMs, long bytesPerSecond);

    /** Completed. */
    void c(d_2 download);

    /** Failed. */
    void a(d_2 download, j error, Throwable throwable);

    /** Paused. */
    void e(d_2 download);

    /** Cancelled. */
    void f(d_2 download);

    /** Removed from the manager (file kept). */
    void g(d_2 download);

    /** Deleted (file removed too). */
    void h(d_2 download);
}
