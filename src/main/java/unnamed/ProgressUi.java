package unnamed;

/** The app's busy mark (ComposeScreenLambda case 13's footer while the next page loads). */
public final class ProgressUi {
    private ProgressUi() {
    }

    /** A progress indicator in the grey of the app's secondary text, inside modifier. */
    public static void indicator(Modifier2 modifier, Composer composer, int changed) {
        ProgressIndicator.show(modifier, 0xFF808080L << 32, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
    }

    /** Modifier.aspectRatio(ratio, matchHeightConstraintsFirst) of modifier (a media card's proportions). */
    public static Modifier2 clipTo(Modifier2 modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return (Modifier2) y33.z(modifier, ratio, matchHeightConstraintsFirst);
    }
}
