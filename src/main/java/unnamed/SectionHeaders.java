package unnamed;

/** The headers of a screen's sections (ComposeScreenLambda case 27's "Recommendations"): a button marked while its section is shown. */
public final class SectionHeaders {
    private SectionHeaders() {
    }

    /**
     * A section header: title with icon, tagged tag for focus, checked while selected; clicking it runs onClick. Bit 4 of
     * defaults leaves modifier at the default.
     */
    public static void header(String title, String tag, boolean selected, Supplier2 onClick, Modifier2 modifier, MaterialIcon icon,
            Composer composer, int changed, int defaults) {
        Modifier2 base = (defaults & 0x10) != 0 || modifier == null ? DefaultModifier.instance : modifier;
        UiComponents.button(title, onClick, RememberIconPainter.tagged(base, tag, null, composer, 0, 2), true, false, icon,
                Boolean.valueOf(selected), composer, 0, 0);
    }
}
