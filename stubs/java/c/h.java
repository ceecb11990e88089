// Stands in for the minified Retrofit call (retrofit2.Call) under its short name: a thin bridge
// onto a real retrofit2.Call whose callbacks run on the client's callback executor.
package c;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class h<T> {
    final Call<T> call;
    final Executor callbackExecutor;

    h(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    /** Enqueues the call; the callback gets the response or the failure on the callback executor. */
    public void a(final k<T> callback) {
        a(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.a(h.this, new bu<T>(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.a(h.this, t);
            }
        });
    }

    /** Enqueues the wrapped call with a plain Retrofit callback, run on the callback executor. */
    public void a(final Callback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(final Call<T> c, final Response<T> response) {
                callbackExecutor.execute(() -> callback.onResponse(c, response));
            }

            @Override
            public void onFailure(final Call<T> c, final Throwable t) {
                callbackExecutor.execute(() -> callback.onFailure(c, t));
            }
        });
    }
}
