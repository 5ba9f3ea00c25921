package unnamed;

/**
 * The companion object of BeginFlag; it holds nothing.
 */
public final class BeginFlagCompanion {
    public static final BeginFlagCompanion INSTANCE = new BeginFlagCompanion();

    private BeginFlagCompanion() {
    }
}
