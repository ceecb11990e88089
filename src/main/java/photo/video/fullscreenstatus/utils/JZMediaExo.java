package photo.video.fullscreenstatus.utils;

/**
 * The media class handed to the player's setUp. The player stand-in decodes nothing and never
 * creates or calls it, so it needs no members.
 */
public class JZMediaExo {
}
