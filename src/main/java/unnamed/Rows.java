package unnamed;

/** The settings panels' rows: a switch row, a label, and a panel item's modifier. */
public final class Rows {
    private Rows() {
    }

    /**
     * A switch row (SettingsItemKt.row); a parameter whose bit is set in defaults takes its default (bit 3 the empty modifier,
     * 4 no description, 5 not primary, 6 enabled).
     */
    public static void toggle(String text, boolean checked, Callback onCheckedChange, androidx.compose.ui.Modifier modifier, String description,
            boolean primary, boolean enabled, Composer composer, int changed, int defaults) {
        SettingsItemKt.row(text, checked, onCheckedChange, modifier == null ? DefaultModifier.instance : (Modifier2) modifier, description,
                primary, (defaults & 0x40) != 0 || enabled, composer, changed, defaults);
    }

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines) with defaults (bit 1 modifier, 5 softWrap true). */
    public static void label(String text, androidx.compose.ui.Modifier modifier, TextStyle style, Callback onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        NoteTextKt.basicText(new LinkedText(text), modifier == null ? DefaultModifier.instance : (Modifier2) modifier, style, onTextLayout,
                overflow, (defaults & 32) != 0 || softWrap, maxLines, minLines, composer);
    }

    /** The modifier of a panel's item in a lazy row: the empty one (the spacing only spaces a marquee). */
    public static Modifier2 modifierFor(SpacingSpec spacing) {
        return DefaultModifier.instance;
    }
}
