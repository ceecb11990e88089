package photo.video.fullscreenstatus.utils;

/**
 * Values shared across the screens. The outer pager has two pages, 0 portrait and 1 landscape,
 * and that page index travels on as a fragment's mode, a loader's mode and the player's storage
 * type, so the values below are page indexes.
 */
public class FileConstants {

    /**
     * Outer page 0: portrait statuses, shown in two-column grids.
     */
    public static final int PORTRAIT = 0;

    /**
     * Outer page 1: landscape statuses and categories come from the landscape endpoints.
     */
    public static final int landscapeMode = 1;

    /**
     * Outer pages as tab types: 0 portrait (its saved videos in the dir_name folder), 1 landscape
     * (its landscape subfolder).
     */
    public static final int TYPE_VIDEO = 0;
    public static final int PHOTO_TYPE = 1;

    /**
     * Storage type of the dir_name folder itself. Any other type uses its landscape subfolder.
     */
    public static final int STORAGE_ROOT = 0;

    /**
     * Row of FullScreenVideoActivity's list in view, set as the list scrolls.
     */
    public static int currentPosition = 0;
}
