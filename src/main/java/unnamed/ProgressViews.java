package unnamed;

/** The progress rows of the settings pages: a task's text, with how far it got when known. */
public final class ProgressViews {
    private ProgressViews() {
    }

    /** The text and, when fraction is known (0 to 1), the percentage done under it. */
    public static void progressRow(String text, Modifier2 modifier, Float fraction, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1027346611);
        SheetHost.column(modifier == null ? DefaultModifier.instance : modifier, (inner, innerChanged) -> {
            SheetHost.text(text, (Composer) inner);
            if (fraction != null) {
                SheetHost.text(Math.round(Math.max(0f, Math.min(1f, fraction)) * 100f) + "%", (Composer) inner);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** A task running with no measure of progress: its text. */
    public static void loadingRow(String text, Modifier2 modifier, Composer composer, int changed) {
        progressRow(text, modifier, null, composer, changed, 0);
    }
}
