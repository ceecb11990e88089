/*
 * Holds one public static, non-final label string.
 */
package photo.video.fullscreenstatus;

public class VideoConstants {


	public static String label = "v i d e o.";
}
