package unnamed;

/**
 * The local-network gate (UpdateDialogs.themeOne, which MainActivity provides: a Callback that runs
 * the action it is given once local network access is allowed) under the name the search and home
 * screens read it by.
 */
public final class NavigationLocals {
    public static final LocalProvider LOCAL_NAVIGATOR = (LocalProvider) UpdateDialogs.themeOne;
    /**
     * How a screen opens a web link (a th2 taking the URL): the host provides it; without one the
     * link is not opened.
     */
    public static final LocalProvider localOpenUrl = new LocalProvider(() -> (th2) url -> kotlin.Unit.INSTANCE);

    private NavigationLocals() {
    }
}
