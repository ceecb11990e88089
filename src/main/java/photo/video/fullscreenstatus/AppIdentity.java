/*
 * Holds the application name as a mutable public static string field.
 */
package photo.video.fullscreenstatus;

public class AppIdentity {
    public static String appName = "f u l l s c r e e n s t a t u s";

}
