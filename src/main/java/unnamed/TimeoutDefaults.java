package unnamed;

public interface TimeoutDefaults {

    /**
     * Interface fields are implicitly public, static and final, so one value is shared by every
     * implementer.
     */
    WindowBoundsProvider provider = WindowBoundsProvider.KeyMediaStop;

    /** provider under the names the layouts read it by before they emit a node (they only check it is there). */
    WindowBoundsProvider INSTANCE = provider;
    WindowBoundsProvider instance = provider;
    WindowBoundsProvider companion = provider;
    WindowBoundsProvider COMPANION = provider;
    WindowBoundsProvider DEFAULT = provider;
    WindowBoundsProvider defaults = provider;
    WindowBoundsProvider shared = provider;
    WindowBoundsProvider c = provider;
}
