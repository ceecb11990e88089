package photo.video.fullscreenstatus;

public class Constants {

    /**
     * Public and non-final, so any code can reassign it at runtime.
     */
    public static String pathPrefix = "p h o t o.";

    /**
     * The order every loaded category gets.
     */
    public static int categoryOrder = 0;
}
