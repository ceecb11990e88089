// Stands in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder): one request that puts
// the placeholder in the ImageView, then the image from an http(s) URL (OkHttp, off the main
// thread) or one frame of a local video file, set on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestBuilder {
    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    /** The latest request per view (main thread only), so a recycled view keeps only its newest image. */
    private static final Map<ImageView, RequestBuilder> pending = new WeakHashMap<>();

    final Context context;
    private String source;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Context context) {
        this.context = context;
    }

    /** The image source: an http(s) URL, or the path of a local video file. */
    public RequestBuilder load(String source) {
        this.source = source;
        return this;
    }


    /** Thumbnail size multiplier: this stand-in loads the full image only. */
    public RequestBuilder thumbnail(float sizeMultiplier) {
        return this;
    }


    /** Transition: the image is shown without animation here. */
    public RequestBuilder transition(DrawableTransitionOptions transition) {
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }


    /** Shows the placeholder (or nothing), then loads the source off the main thread. */
    public void into(final ImageView view) {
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
                    if (pending.get(view) == RequestBuilder.this) {
                        pending.remove(view);
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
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
