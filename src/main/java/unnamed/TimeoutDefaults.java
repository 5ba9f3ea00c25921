package unnamed;

public interface TimeoutDefaults {

    /**
     * Interface fields are implicitly public, static and final, so one value is shared by every
     * implementer.
     */
    WindowBoundsProvider provider = WindowBoundsProvider.KeyMediaStop;
}
