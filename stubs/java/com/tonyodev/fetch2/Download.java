// Stands in for Fetch's download (com.tonyodev.fetch2.Download) as seen by callers: each event
// and list call hands out a copy taken at that moment, so a kept copy can be compared with a
// later one.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

import java.io.Serializable;

public class Download implements Serializable {
    final int id, group;
    final String url, file;
    final Extras extras;
    Status status = Status.ADDED;
    long downloaded, total = -1;
    /** The running transfer and its call (manager's own copy only). */
    transient Object task;
    transient okhttp3.Call call;

    Download(int id, Request request) {
        this.id = id;
        this.group = request.group;
        this.url = request.url;
        this.file = request.file;
        this.extras = request.extras;
    }

    Download copy() {
        Download copy = new Download(id, group, url, file, extras);
        copy.status = status;
        copy.downloaded = downloaded;
        copy.total = total;
        return copy;
    }

    private Download(int id, int group, String url, String file, Extras extras) {
        this.id = id;
        this.group = group;
        this.url = url;
        this.file = file;
        this.extras = extras;
    }

    public int getId() {
        return id;
    }

    /** Path of the target file. */
    public String getFile() {
        return file;
    }

    public Status getStatus() {
        return status;
    }

    /** Progress in percent, or -1 while the size is unknown. */
    public int getProgress() {
        if (status == Status.COMPLETED) {
            return 100;
        }
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }

    public Extras getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "Download(id=" + id + ", status=" + status + ", progress=" + getProgress() + ", file=" + file + ")";
    }
}
