package unnamed;

/** The local of the home screen's Palette: a faint white divider on the dark TV scheme unless the host provides another. */
public final class PaletteLocals {
    public static final LocalProvider LOCAL_PALETTE = new LocalProvider(() -> new Palette(0x1FFFFFFFL << 32));

    private PaletteLocals() {
    }
}
