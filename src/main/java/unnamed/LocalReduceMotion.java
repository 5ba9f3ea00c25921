package unnamed;

/**
 * Whether the UI should skip its focus animations (reduce motion): a composition local, false
 * unless a screen provides it, read by the focus alpha and scale modifiers (MixedUtils).
 */
public final class LocalReduceMotion {
    public static final LocalProvider key = new LocalProvider(() -> Boolean.FALSE);

    private LocalReduceMotion() {
    }
}
