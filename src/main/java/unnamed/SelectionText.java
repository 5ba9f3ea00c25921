package unnamed;

/** How the detail panels word a section's load error. */
public final class SelectionText {
    private SelectionText() {
    }

    /** The selected source's load error (DetailScreenLambda's info panel): "Selected source: message". */
    public static String describe(ErrorDetails error, bj2 composer) {
        return LocalizedStrings.stringResource("\u6240\u9009\u8d44\u6e90", "Selected source", composer) + ": " + error.message;
    }
}
