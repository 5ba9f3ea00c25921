package unnamed;

/**
 * Short notices shown over a screen.
 */
public final class Banners {
    private Banners() {
    }

    /**
     * A one-line hint while visible (the main screen's "press Back again to exit"); nothing
     * otherwise. Bit 8 of defaults: not focusable (the default).
     */
    public static void HintBanner(boolean visible, String text, UiModifier modifier, boolean focusable, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(visible ? -1473029712 : -1473029711);
        if (visible) {
            Modifier2 m = modifier == null ? DefaultModifier.instance : (Modifier2) modifier;
            NoteTextKt.text(text, m, 0L, 0L, 0L, null, 0L, 2, false, 1, 1, null, null, composer, 0, 0, 99980);
        }
        composer.endReplaceGroup();
    }
}
