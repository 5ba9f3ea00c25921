package unnamed;

/**
 * The interface scale the user picks (the main activity provides it as a fraction, 1.25 for 125%),
 * and sizes in dp resolved against it.
 */
public final class DimensRes {
    /** The scale below a provider: 1 (no scaling) unless the main activity provides one. */
    public static final LocalProvider key = new LocalProvider(() -> Float.valueOf(1.0f));

    private DimensRes() {
    }

    /** dp scaled by the current interface scale. */
    public static float resolve(float dp, Composer composer) {
        return dp * ((Number) composer.consume(key)).floatValue();
    }

    public static float resolveDimen(float dp, Composer composer) {
        return resolve(dp, composer);
    }

    public static float resolveSpacing(float dp, Composer composer) {
        return resolve(dp, composer);
    }
}
