package unnamed;

/**
 * The way the main screen's pages slide: sign is +1 towards a later tab, -1 towards an earlier
 * one, from the tab shown last.
 */
public final class SlideDirection {
    public MainTab tab;
    public float sign;
}
