package unnamed;

/**
 * The main screen's dimensions, in dp, and the timing of its navigation bar.
 */
public final class DimenSet {
    /** How far a page slides in when the tab changes. */
    public final float tabSlideDistance = 48.0F;
    /** How long the navigation bar takes to fade in or out, in ms. */
    public final int navFadeMillis = 200;
}
