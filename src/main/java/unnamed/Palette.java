package unnamed;

/** The home screen's palette: the colour of its dividers (packed as Compose's colours). */
public final class Palette {
    public final long divider;

    public Palette(long divider) {
        this.divider = divider;
    }

    // The settings panels' colours (packed as Compose's colours): the accent, muted text and errors.
    private static long color(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public long accent() {
        return color(0xFF4FC3F7);
    }

    public long muted() {
        return color(0xB3FFFFFF);
    }

    public long danger() {
        return color(0xFFEF5350);
    }
}
