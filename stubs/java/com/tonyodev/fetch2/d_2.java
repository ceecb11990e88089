// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// d_2: a download as seen by callers: each event and list call hands out a copy taken at that
// moment, so a kept copy can be compared with a later one.
package com.tonyodev.fetch2;

import java.io.Serializable;

public class d_2 implements Serializable {
    final int id, group;
    final String url, file;
    final com.tonyodev.a.j extras;
    ai status = ai.ADDED;
    long downloaded, total = -1;
    /** The running transfer and its call (manager's own copy only). */
    transient Object task;
    transient okhttp3.Call call;

    d_2(int id, af request) {
        this.id = id;
        this.group = request.group;
        this.url = request.url;
        this.file = request.file;
        this.extras = request.extras;
    }

    d_2 copy() {
        d_2 copy = new d_2(id, group, url, file, extras);
        copy.status = status;
        copy.downloaded = downloaded;
        copy.total = total;
        return copy;
    }

    private d_2(int id, int group, String url, String file, com.tonyodev.a.j extras) {
        this.id = id;
        this.group = group;
        this.url = url;
        this.file = file;
        this.extras = extras;
    }

    /** Id. */
    public int a() {
        return id;
    }

    /** Path of the target file. */
    public String d() {
        return file;
    }

    /** Status. */
    public ai j() {
        return status;
    }

    /** Progress in percent, or -1 while the size is unknown. */
    public int m() {
        if (status == ai.COMPLETED) {
            return 100;
        }
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }

    /** Extras. */
    public com.tonyodev.a.j t() {
        return extras;
    }

    @Override
    public String toString() {
        return "Download(id=" + id + ", status=" + status + ", progress=" + m() + ", file=" + file + ")";
    }
}
