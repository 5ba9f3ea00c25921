package unnamed;

/**
 * Composition locals of the settings display: borderless is true where buttons are drawn without outline;
 * localLowResolution is true where images are drawn at a lower resolution.
 */
public final class DisplayLocals {
    public static final LocalProvider borderless = new LocalProvider(new LocalDefaultFactory(0));
    /** Whether the TV draws images at a lower resolution (the home hero's backdrop then stays within 1280 px, else 1920). */
    public static final LocalProvider localLowResolution = new LocalProvider(() -> Boolean.FALSE);

    private DisplayLocals() {
    }
}
