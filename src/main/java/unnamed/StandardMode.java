package unnamed;

/** The input mode of a device without the leanback feature (a phone or tablet: touch first). */
public final class StandardMode {
    public static final StandardMode Companion = new StandardMode();
    public static final Integer VALUE = 0;

    private StandardMode() {
    }
}
