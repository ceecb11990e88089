// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// l: the manager. Downloads are kept in memory; each writes its URL's bytes to its file on a
// background thread, at most the configuration's concurrent limit at once. Every event and result
// is delivered on the main thread with a copy of the download taken when it happened.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class l {
    /** The managers, one per configuration. */
    public static class a_3 {
        /** Sets up the manager for this configuration. */
        public static void a(n configuration) {
            b(configuration);
        }

        /** The manager for this configuration, made on first use. */
        public static synchronized l b(n configuration) {
            if (configuration.instance == null) {
                configuration.instance = new l(configuration);
            }
            return configuration.instance;
        }
    }

    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final long PROGRESS_INTERVAL_NS = 100_000_000L;

    final n configuration;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** All downloads by id, in the order added; guarded by this. */
    private final Map<Integer, d_2> downloads = new LinkedHashMap<>();
    private final CopyOnWriteArrayList<u> listeners = new CopyOnWriteArrayList<>();

    l(n configuration) {
        this.configuration = configuration;
        executor = Executors.newFixedThreadPool(configuration.concurrentLimit, r -> {
            Thread thread = new Thread(r, "download");
            thread.setDaemon(true);
            return thread;
        });
    }

    private interface Event {
        void to(u listener);
    }

    /** Delivers an event to the listeners on the main thread. */
    private void fire(final Event event) {
        mainHandler.post(() -> {
            for (u listener : listeners) {
                event.to(listener);
            }
        });
    }

    private static boolean unfinished(ai status) {
        return status == ai.ADDED || status == ai.QUEUED || status == ai.DOWNLOADING || status == ai.PAUSED;
    }

    /** Enqueues the request: it is added, then queued until a slot is free. */
    public synchronized void a(final af request, final com.tonyodev.a.u<af> func, final com.tonyodev.a.u<j> func2) {
        for (d_2 other : downloads.values()) {
            if (other.file.equals(request.file) && unfinished(other.status)) {
                mainHandler.post(() -> func2.a(j.REQUEST_ALREADY_EXISTS));
                return;
            }
        }
        d_2 download = new d_2(nextId.getAndIncrement(), request);
        downloads.put(download.id, download);
        final d_2 added = download.copy();
        fire(listener -> listener.a(added));
        queue(download);
        mainHandler.post(() -> func.a(request));
    }

    private void queue(d_2 download) {
        download.status = ai.QUEUED;
        final d_2 queued = download.copy();
        fire(listener -> listener.a(queued, false));
        Transfer transfer = new Transfer(download);
        download.task = transfer;
        executor.execute(transfer);
    }

    /** One run of a download; it stops as soon as the download no longer points at it. */
    private class Transfer implements Runnable {
        final d_2 download;

        Transfer(d_2 download) {
            this.download = download;
        }

        @Override
        public void run() {
            Call call;
            synchronized (l.this) {
                if (download.task != this) {
                    return;
                }
                download.status = ai.DOWNLOADING;
                download.downloaded = 0;
                download.total = -1;
                call = download.call = configuration.downloader.newCall(download.url);
                final d_2 started = download.copy();
                fire(listener -> listener.d(started));
            }
            long start = System.nanoTime(), lastReport = start;
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    fail(j.HTTP_ERROR, new IOException("HTTP " + response.code() + " for " + download.url));
                    return;
                }
                OutputStream out;
                synchronized (l.this) {
                    if (download.task != this) {
                        return;
                    }
                    download.total = body.contentLength();
                    File parent = new File(download.file).getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    out = new FileOutputStream(download.file);
                }
                try (InputStream in = body.byteStream(); OutputStream o = out) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        o.write(buffer, 0, n);
                        synchronized (l.this) {
                            if (download.task != this) {
                                return;
                            }
                            download.downloaded += n;
                            long now = System.nanoTime();
                            if (now - lastReport >= PROGRESS_INTERVAL_NS) {
                                lastReport = now;
                                long speed = download.downloaded * 1_000_000_000L / Math.max(1, now - start);
                                long eta = download.total > 0 && speed > 0 ? (download.total - download.downloaded) * 1000 / speed : -1;
                                final d_2 progress = download.copy();
                                fire(listener -> listener.a(progress, eta, speed));
                            }
                        }
                    }
                }
                synchronized (l.this) {
                    if (download.task != this) {
                        return;
                    }
                    download.task = null;
                    download.call = null;
                    download.total = download.downloaded;
                    download.status = ai.COMPLETED;
                    final d_2 completed = download.copy();
                    fire(listener -> listener.c(completed));
                }
            } catch (IOException e) {
                fail(j.IO_ERROR, e);
            }
        }

        private void fail(j error, Throwable throwable) {
            synchronized (l.this) {
                if (download.task != this) {
                    return;
                }
                download.task = null;
                download.call = null;
                download.status = ai.FAILED;
                final d_2 failed = download.copy();
                fire(listener -> listener.a(failed, error, throwable));
            }
        }
    }

    /** Stops the download's transfer, if any, and returns the download (null if unknown). */
    private d_2 stop(int id) {
        d_2 download = downloads.get(id);
        if (download != null) {
            download.task = null;
            if (download.call != null) {
                download.call.cancel();
                download.call = null;
            }
        }
        return download;
    }

    /** Pauses a download that is added, queued or downloading. */
    public synchronized void a(int id) {
        d_2 download = downloads.get(id);
        if (download != null && unfinished(download.status) && download.status != ai.PAUSED) {
            stop(id).status = ai.PAUSED;
            final d_2 paused = download.copy();
            fire(listener -> listener.e(paused));
        }
    }

    /** Cancels an unfinished download; it stays listed. */
    public synchronized void f(int id) {
        d_2 download = downloads.get(id);
        if (download != null && unfinished(download.status)) {
            stop(id).status = ai.CANCELLED;
            final d_2 cancelled = download.copy();
            fire(listener -> listener.f(cancelled));
        }
    }

    /** Removes a download from the manager, stopping it; its file stays. */
    public synchronized void e(int id) {
        d_2 download = stop(id);
        if (download != null) {
            downloads.remove(id);
            download.status = ai.REMOVED;
            final d_2 removed = download.copy();
            fire(listener -> listener.g(removed));
        }
    }

    /** Deletes a download: removes it from the manager, stopping it, and deletes its file. */
    public synchronized void d(int id) {
        d_2 download = stop(id);
        if (download != null) {
            downloads.remove(id);
            new File(download.file).delete();
            download.status = ai.DELETED;
            final d_2 deleted = download.copy();
            fire(listener -> listener.h(deleted));
        }
    }

    /** Resumes the group's paused downloads: they are queued again and start over. */
    public synchronized void c(int group) {
        for (d_2 download : downloads.values()) {
            if (download.group == group && download.status == ai.PAUSED) {
                queue(download);
            }
        }
    }

    /** All downloads, to func. */
    public synchronized void a(final com.tonyodev.a.u<List<d_2>> func) {
        final List<d_2> list = new ArrayList<>();
        for (d_2 download : downloads.values()) {
            list.add(download.copy());
        }
        mainHandler.post(() -> func.a(list));
    }

    /** The group's downloads, to func. */
    public synchronized l a(int group, final com.tonyodev.a.u<List<d_2>> func) {
        final List<d_2> list = new ArrayList<>();
        for (d_2 download : downloads.values()) {
            if (download.group == group) {
                list.add(download.copy());
            }
        }
        mainHandler.post(() -> func.a(list));
        return this;
    }

    /** Adds a listener. */
    public l a(u listener) {
        listeners.addIfAbsent(listener);
        return this;
    }

    /** Removes a listener. */
    public l b(u listener) {
        listeners.remove(listener);
        return this;
    }
}
