package unnamed;

/**
 * Composition locals of the settings display: borderless is true where buttons are drawn without outline.
 */
public final class DisplayLocals {
    public static final LocalProvider borderless = new LocalProvider(new LocalDefaultFactory(0));

    private DisplayLocals() {
    }
}
