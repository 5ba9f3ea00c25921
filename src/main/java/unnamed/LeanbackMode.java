package unnamed;

/** The input mode of a device with the leanback feature (a TV: D-pad first). */
public final class LeanbackMode {
    public static final Integer VALUE = 1;

    private LeanbackMode() {
    }
}
