/*
 * Receives either the parsed status list, placeholders included, or a readable error message.
 */
package photo.video.fullscreenstatus.network;

import java.util.ArrayList;

public interface StatusCallback<T> {
    void onLoaded(ArrayList<T> list);

    void onError(String message);

}
