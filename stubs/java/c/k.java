// Stands in for the minified Retrofit callback (retrofit2.Callback) under its short name.
package c;

public interface k<T> {
    /** The server answered (any HTTP status). */
    void a(h<T> call, bu<T> response);

    /** The request failed (network error, cancelled, or the body could not be read). */
    void a(h<T> call, Throwable t);
}
