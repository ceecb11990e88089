/*
 * Receives either the parsed category list or a readable error message from a category request.
 */
package photo.video.fullscreenstatus.network;

import java.util.ArrayList;

public interface CategoryCallback<T> {
    void onLoaded(ArrayList<T> list);

    void onError(String message);

}
