package unnamed;

/**
 * The navigator composition local (SheetHost.LOCAL_NAVIGATOR) under the name the search screen
 * reads it by.
 */
public final class NavigationLocals {
    public static final LocalProvider LOCAL_NAVIGATOR = SheetHost.LOCAL_NAVIGATOR;
    /**
     * How a screen opens a web link (a th2 taking the URL): the host provides it; without one the
     * link is not opened.
     */
    public static final LocalProvider localOpenUrl = new LocalProvider(() -> (th2) url -> kotlin.Unit.INSTANCE);

    private NavigationLocals() {
    }
}
