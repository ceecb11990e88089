/*
 * Receives the raw JSON text of a successful action reply from ActionResponseHandler; the type
 * parameter is not used by the method.
 */
package photo.video.fullscreenstatus.network;

public interface ResultCallback<T> {
    void onResult(String response);

}
