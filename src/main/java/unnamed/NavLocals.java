package unnamed;

/** The local-network gate under the name the home screen reads it by (NavigationLocals.LOCAL_NAVIGATOR). */
public final class NavLocals {
    public static final LocalProvider LOCAL_NAVIGATOR = NavigationLocals.LOCAL_NAVIGATOR;

    private NavLocals() {
    }
}
