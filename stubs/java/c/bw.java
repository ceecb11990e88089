// Stands in for the minified Retrofit client (retrofit2.Retrofit) under its short name: builds a
// real Retrofit whose service methods return c.h, with callbacks on the Android main thread.
package c;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class bw {
    final Retrofit retrofit;

    public bw(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(mainHandler::post)
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        if (getRawType(returnType) != h.class) {
                            return null;
                        }
                        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
                        final Executor executor = retrofit.callbackExecutor();
                        return new CallAdapter<Object, h<Object>>() {
                            @Override
                            public Type responseType() {
                                return responseType;
                            }

                            @Override
                            public h<Object> adapt(Call<Object> call) {
                                return new h<Object>(call, executor);
                            }
                        };
                    }
                })
                .build();
    }

    /** Creates the service interface. */
    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }
}
