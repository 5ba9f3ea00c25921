package unnamed;

/** The home screen's palette: the colour of its dividers (packed as Compose's colours). */
public final class Palette {
    public final long divider;

    public Palette(long divider) {
        this.divider = divider;
    }
}
