package unnamed;

/**
 * The navigator composition local (SheetHost.LOCAL_NAVIGATOR) under the name the search screen
 * reads it by.
 */
public final class NavigationLocals {
    public static final LocalProvider LOCAL_NAVIGATOR = SheetHost.LOCAL_NAVIGATOR;

    private NavigationLocals() {
    }
}
