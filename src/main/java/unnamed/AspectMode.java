package unnamed;

/**
 * How the video picture fills the screen, in the order the player's aspect panel lists them: fit
 * inside, fill (cropping), stretch, fit the width, fit the height.
 */
public enum AspectMode {
    FIT,
    FILL,
    STRETCH,
    FIT_WIDTH,
    FIT_HEIGHT;

    public static final EnumEntries entries = new EnumEntryList(values());
}
