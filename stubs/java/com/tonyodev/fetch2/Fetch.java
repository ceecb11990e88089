// Stands in for the download manager Fetch (com.tonyodev.fetch2.Fetch), a small working one over
// OkHttp. Downloads are kept in memory; each writes its URL's bytes to its file on a background
// thread, at most the configuration's concurrent limit at once. Every event and result is
// delivered on the main thread with a copy of the download taken when it happened. A transfer
// that starts, first or after a resume, is reported with onResumed.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.Func;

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

public class Fetch {
    /** The instances, one per configuration. */
    public static class Impl {
        /** Sets up the instance for this configuration. */
        public static void setDefaultInstanceConfiguration(FetchConfiguration configuration) {
            getInstance(configuration);
        }

        /** The instance for this configuration, made on first use. */
        public static synchronized Fetch getInstance(FetchConfiguration configuration) {
            if (configuration.instance == null) {
                configuration.instance = new Fetch(configuration);
            }
            return configuration.instance;
        }
    }

    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final long PROGRESS_INTERVAL_NS = 100_000_000L;

    final FetchConfiguration configuration;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** All downloads by id, in the order added; guarded by this. */
    private final Map<Integer, Download> downloads = new LinkedHashMap<>();
    private final CopyOnWriteArrayList<FetchListener> listeners = new CopyOnWriteArrayList<>();

    Fetch(FetchConfiguration configuration) {
        this.configuration = configuration;
        executor = Executors.newFixedThreadPool(configuration.concurrentLimit, r -> {
            Thread thread = new Thread(r, "download");
            thread.setDaemon(true);
            return thread;
        });
    }

    private interface Event {
        void to(FetchListener listener);
    }

    /** Delivers an event to the listeners on the main thread. */
    private void fire(final Event event) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) {
                event.to(listener);
            }
        });
    }

    private static boolean unfinished(Status status) {
        return status == Status.ADDED || status == Status.QUEUED || status == Status.DOWNLOADING || status == Status.PAUSED;
    }

    /** Enqueues the request: it is added, then queued until a slot is free. */
    public synchronized void enqueue(final Request request, final Func<Request> func, final Func<Error> func2) {
        for (Download other : downloads.values()) {
            if (other.file.equals(request.file) && unfinished(other.status)) {
                mainHandler.post(() -> func2.call(Error.REQUEST_ALREADY_EXISTS));
                return;
            }
        }
        Download download = new Download(nextId.getAndIncrement(), request);
        downloads.put(download.id, download);
        final Download added = download.copy();
        fire(listener -> listener.onAdded(added));
        queue(download);
        mainHandler.post(() -> func.call(request));
    }

    private void queue(Download download) {
        download.status = Status.QUEUED;
        final Download queued = download.copy();
        fire(listener -> listener.onQueued(queued, false));
        Transfer transfer = new Transfer(download);
        download.task = transfer;
        executor.execute(transfer);
    }

    /** One run of a download; it stops as soon as the download no longer points at it. */
    private class Transfer implements Runnable {
        final Download download;

        Transfer(Download download) {
            this.download = download;
        }

        @Override
        public void run() {
            Call call;
            synchronized (Fetch.this) {
                if (download.task != this) {
                    return;
                }
                download.status = Status.DOWNLOADING;
                download.downloaded = 0;
                download.total = -1;
                call = download.call = configuration.downloader.newCall(download.url);
                final Download started = download.copy();
                fire(listener -> listener.onResumed(started));
            }
            long start = System.nanoTime(), lastReport = start;
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    fail(Error.HTTP_ERROR, new IOException("HTTP " + response.code() + " for " + download.url));
                    return;
                }
                OutputStream out;
                synchronized (Fetch.this) {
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
                        synchronized (Fetch.this) {
                            if (download.task != this) {
                                return;
                            }
                            download.downloaded += n;
                            long now = System.nanoTime();
                            if (now - lastReport >= PROGRESS_INTERVAL_NS) {
                                lastReport = now;
                                long speed = download.downloaded * 1_000_000_000L / Math.max(1, now - start);
                                long eta = download.total > 0 && speed > 0 ? (download.total - download.downloaded) * 1000 / speed : -1;
                                final Download progress = download.copy();
                                fire(listener -> listener.onProgress(progress, eta, speed));
                            }
                        }
                    }
                }
                synchronized (Fetch.this) {
                    if (download.task != this) {
                        return;
                    }
                    download.task = null;
                    download.call = null;
                    download.total = download.downloaded;
                    download.status = Status.COMPLETED;
                    final Download completed = download.copy();
                    fire(listener -> listener.onCompleted(completed));
                }
            } catch (IOException e) {
                fail(Error.IO_ERROR, e);
            }
        }

        private void fail(Error error, Throwable throwable) {
            synchronized (Fetch.this) {
                if (download.task != this) {
                    return;
                }
                download.task = null;
                download.call = null;
                download.status = Status.FAILED;
                final Download failed = download.copy();
                fire(listener -> listener.onError(failed, error, throwable));
            }
        }
    }

    /** Stops the download's transfer, if any, and returns the download (null if unknown). */
    private Download stop(int id) {
        Download download = downloads.get(id);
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
    public synchronized void pause(int id) {
        Download download = downloads.get(id);
        if (download != null && unfinished(download.status) && download.status != Status.PAUSED) {
            stop(id).status = Status.PAUSED;
            final Download paused = download.copy();
            fire(listener -> listener.onPaused(paused));
        }
    }

    /** Cancels an unfinished download; it stays listed. */
    public synchronized void cancel(int id) {
        Download download = downloads.get(id);
        if (download != null && unfinished(download.status)) {
            stop(id).status = Status.CANCELLED;
            final Download cancelled = download.copy();
            fire(listener -> listener.onCancelled(cancelled));
        }
    }

    /** Removes a download from the manager, stopping it; its file stays. */
    public synchronized void remove(int id) {
        Download download = stop(id);
        if (download != null) {
            downloads.remove(id);
            download.status = Status.REMOVED;
            final Download removed = download.copy();
            fire(listener -> listener.onRemoved(removed));
        }
    }

    /** Deletes a download: removes it from the manager, stopping it, and deletes its file. */
    public synchronized void delete(int id) {
        Download download = stop(id);
        if (download != null) {
            downloads.remove(id);
            new File(download.file).delete();
            download.status = Status.DELETED;
            final Download deleted = download.copy();
            fire(listener -> listener.onDeleted(deleted));
        }
    }

    /** Resumes the group's paused downloads: they are queued again and start over. */
    public synchronized void resumeGroup(int group) {
        for (Download download : downloads.values()) {
            if (download.group == group && download.status == Status.PAUSED) {
                queue(download);
            }
        }
    }

    /** All downloads, to func. */
    public synchronized void getDownloads(final Func<List<Download>> func) {
        final List<Download> list = new ArrayList<>();
        for (Download download : downloads.values()) {
            list.add(download.copy());
        }
        mainHandler.post(() -> func.call(list));
    }

    /** The group's downloads, to func. */
    public synchronized Fetch getDownloadsInGroup(int group, final Func<List<Download>> func) {
        final List<Download> list = new ArrayList<>();
        for (Download download : downloads.values()) {
            if (download.group == group) {
                list.add(download.copy());
            }
        }
        mainHandler.post(() -> func.call(list));
        return this;
    }

    /** Adds a listener. */
    public Fetch addListener(FetchListener listener) {
        listeners.addIfAbsent(listener);
        return this;
    }

    /** Removes a listener. */
    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }
}
