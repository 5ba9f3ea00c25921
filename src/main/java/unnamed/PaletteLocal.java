package unnamed;

/** The local of the app's Palette, as the settings panels read it (see PaletteLocals). */
public final class PaletteLocal {
    public static final LocalKey KEY = PaletteLocals.LOCAL_PALETTE;

    private PaletteLocal() {
    }
}
