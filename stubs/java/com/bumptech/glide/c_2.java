// Stands in for the image loader Glide (com.bumptech.glide) under its minified name: one request
// that puts the placeholder in the ImageView, then the image from an http(s) URL (OkHttp, off the
// main thread) or one frame of a local video file, set on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class c_2 {
    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    /** The latest request per view (main thread only), so a recycled view keeps only its newest image. */
    private static final Map<ImageView, c_2> pending = new WeakHashMap<>();

    final Context context;
    private String source;
    private RequestOptions options = new RequestOptions();

    c_2(Context context) {
        this.context = context;
    }

    /** Starts a request for this context. */
    public static c_2 b(Context context) {
        return new c_2(context);
    }

    /** The image source: an http(s) URL, or the path of a local video file. */
    public c_2 a(String source) {
        this.source = source;
        return this;
    }

    public c_2 load(String source) {
        return a(source);
    }

    /** Thumbnail size multiplier: this stand-in loads the full image only. */
    public c_2 a(float sizeMultiplier) {
        return this;
    }

    /** Transition: the image is shown without animation here. */
    public c_2 a(com.bumptech.glide.load.d.c.c_2 transition) {
        return this;
    }

    public c_2 transition(com.bumptech.glide.load.d.c.c_2 transition) {
        return a(transition);
    }

    public c_2 a(RequestOptions options) {
        this.options = options;
        return this;
    }

    public c_2 apply(RequestOptions options) {
        return a(options);
    }

    /** Shows the placeholder (or nothing), then loads the source off the main thread. */
    public void a(final ImageView view) {
        if (options.placeholder != 0) {
            view.setImageResource(options.placeholder);
        } else {
            view.setImageDrawable(null);
        }
        if (options.centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        pending.put(view, this);
        if (source == null) {
            return;
        }
        final String src = source;
        executor.execute(() -> {
            final Bitmap bitmap = decode(src);
            if (bitmap != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (pending.get(view) == c_2.this) {
                        pending.remove(view);
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    public void into(ImageView view) {
        a(view);
    }

    /** The image, or null when it cannot be had (the placeholder then stays). */
    private static Bitmap decode(String src) {
        if (src.startsWith("http://") || src.startsWith("https://")) {
            try (Response response = client.newCall(new Request.Builder().url(src).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                byte[] bytes = response.body().bytes();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception e) {
                return null;
            }
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(src);
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
