package unnamed;

/**
 * The main screen's composition locals: whether the page reading it is the active one, and
 * whether the navigation bar is hidden.
 */
public final class AppLocals {
    /** The page is on screen, shown and selected (true outside the main screen). */
    public static final LocalProvider screenActive = new LocalProvider(() -> Boolean.TRUE);
    /** The navigation bar is hidden (no bar outside the main screen). */
    public static final LocalProvider navHidden = new LocalProvider(() -> Boolean.TRUE);

    private AppLocals() {
    }
}
