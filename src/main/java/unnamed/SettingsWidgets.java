package unnamed;

/** The rows of the settings pages that ComposeBlock2's screens show. */
public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    /** A label in style, at most maxLines lines (overflow: how a longer one ends). */
    public static void labelText(String text, androidx.compose.ui.Modifier modifier, aq6 style, Object color, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int defaults) {
        NoteTextKt.text(text, (t34) modifier, 0L, 0L, 0L, null, 0L, overflow, softWrap, maxLines, minLines, null, style, composer, 0, 0,
                4 | 8 | 128 | 512 | 1024 | 32768);
    }

    /** A row that opens an input: its label and the hint of what to type; a click runs onClick. */
    public static void inputRow(String text, Supplier2 onClick, Modifier2 modifier, String hint, boolean primary, boolean enabled,
            MaterialIcon icon, Composer composer, int changed, int defaults) {
        UiComponents.showActionButton(text, onClick, modifier, (defaults & 0x20) != 0 || enabled, (defaults & 0x10) == 0 && primary, icon,
                null, composer, 0, 0);
        if (hint != null) {
            zc.n(hint, DefaultModifier.instance, composer, 0);
        }
    }

    /** An item row: its name and a line under it (none when null); a click runs onClick. */
    public static void itemRow(String text, String subtitle, Supplier2 onClick, Modifier2 modifier, boolean primary, boolean enabled,
            Composer composer, int changed, int defaults) {
        UiComponents.showActionButton(text, onClick, modifier, (defaults & 0x20) != 0 || enabled, (defaults & 0x10) == 0 && primary, null,
                null, composer, 0, 0);
        if (subtitle != null) {
            zc.n(subtitle, DefaultModifier.instance, composer, 0);
        }
    }

    /** A switch row (SettingsItemKt.row): the label with its on/off mark; a click passes the other state. */
    public static void toggleRow(String text, boolean checked, Callback onCheckedChange, Modifier2 modifier, String description,
            boolean primary, boolean enabled, Composer composer, int changed, int defaults) {
        SettingsItemKt.row(text, checked, onCheckedChange, modifier, description, primary, enabled, composer, changed, defaults);
    }
}
