package unnamed;

/** Modifier helpers merged under one name. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** The modifier followed by the row's click style (ScreenLambda2 kind 1's outer box). */
    public static Modifier2 styled(Modifier2 modifier, ClickStyle style) {
        return modifier.then(style);
    }
}
