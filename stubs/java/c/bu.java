// Stands in for the minified Retrofit response (retrofit2.Response) under its short name.
package c;

import retrofit2.Response;

public class bu<T> {
    final Response<T> response;

    bu(Response<T> response) {
        this.response = response;
    }

    /** The body of a successful (2xx) response, else null. */
    public T d() {
        return response.body();
    }
}
