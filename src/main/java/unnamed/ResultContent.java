package unnamed;

/**
 * The outcome line of an operation (ComposableContentLambda case 8): "Done" or "Failed", then the
 * message when one is given (bit 4 of defaults: none).
 */
public final class ResultContent {
    private ResultContent() {
    }

    public static void showResult(boolean success, String message, boolean compact, Object extra3, Composer composer, int changed, int defaults) {
        String label = success ? LocalizedStrings.stringResource("\u5b8c\u6210", "Done", composer)
                : LocalizedStrings.stringResource("\u5931\u8d25", "Failed", composer);
        String text = (defaults & 4) != 0 || message == null ? label : label + "\n" + message;
        Texts.text(text, DefaultModifier.instance, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, SheetHost.TEXT_DEFAULTS);
    }
}
