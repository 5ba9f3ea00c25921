package unnamed;

/** A dialog's status line. */
public final class StatusText {
    private StatusText() {
    }

    /** The status text, as one line with modifier (the default modifier when null). */
    public static void show(String text, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer c, int changed) {
        t34 target = modifier == null ? DefaultModifier.instance : (t34) modifier;
        Texts.text(text, target, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, SheetHost.TEXT_DEFAULTS);
    }
}
