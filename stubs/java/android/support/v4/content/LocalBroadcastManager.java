// Stand-in for the support library's LocalBroadcastManager.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.ArrayList;

/** Broadcasts inside the app: a sent intent reaches, on the main thread, each receiver whose filter matches it. */
public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;
    private final Context context;
    private final Handler handler;
    private final ArrayList<Record> records = new ArrayList<>();

    private static final class Record {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Record(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private LocalBroadcastManager(Context context) {
        this.context = context;
        handler = new Handler(context.getMainLooper());
    }

    /** The manager of the context's application. */
    public static synchronized LocalBroadcastManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new LocalBroadcastManager(app);
        }
        return instance;
    }

    /** Registers a receiver for the intents its filter matches. */
    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        records.add(new Record(receiver, filter));
    }

    /** Unregisters every registration of a receiver. */
    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        records.removeIf(record -> record.receiver == receiver);
    }

    /** Sends an intent; true when some receiver will get it. */
    public synchronized boolean sendBroadcast(Intent intent) {
        boolean sent = false;
        for (Record record : records) {
            if (record.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
                    intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                handler.post(() -> {
                    if (registered(record)) {
                        record.receiver.onReceive(context, intent);
                    }
                });
                sent = true;
            }
        }
        return sent;
    }

    private synchronized boolean registered(Record record) {
        return records.contains(record);
    }
}
