package unnamed;

/** The companion of the page cursor type Defaults4, reached as Defaults4.Companion. */
public final class Defaults4Companion {
    public static final Defaults4Companion INSTANCE = new Defaults4Companion();

    private Defaults4Companion() {
    }
}
