/*
 * Result holder with an optional error. NORMAL and SPECIAL are built when the class loads unless
 * FeatureFlags.disabled is set, in which case both stay null.
 */
package unnamed;

public final class Outcome {
    public static Outcome NORMAL;
    public static Outcome SPECIAL;
    public final Throwable error;

    static {
        if (FeatureFlags.disabled) {
            NORMAL = null;
            SPECIAL = null;
        } else {
            NORMAL = new Outcome(null, false);
            SPECIAL = new Outcome(null, true);
        }
    }

    public Outcome(Throwable error, boolean special) {
        this.error = error;
    }
}
