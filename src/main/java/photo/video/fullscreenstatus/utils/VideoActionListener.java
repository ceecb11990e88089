package photo.video.fullscreenstatus.utils;

/**
 * The screen that hosts a VideoListAdapter2. The adapter reaches its host through the context it
 * is given, so this declares no methods.
 */
public interface VideoActionListener {
}
