package unnamed;

/** A labelled chip: focusable, a click tells onClick true (a chip opening its dialog); with no onClick, only its label. */
public final class LabelChips {
    private LabelChips() {
    }

    public static void chip(String label, androidx.compose.ui.Modifier modifier, Callback1 onClick, Object icon, Composer composer, int changed, int defaults) {
        if (onClick == null) {
            SheetHost.text(label, composer);
        } else {
            SheetHost.action(label.hashCode(), label, () -> onClick.invoke(Boolean.TRUE), null, (Modifier2) modifier, composer);
        }
    }
}
