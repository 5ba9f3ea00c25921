package unnamed;

public final class ArgbColor extends StyleValue {
    public static final ArgbColor BLACK = new ArgbColor(-16777216);
    public static final ArgbColor TRANSPARENT = new ArgbColor(0);
    // The home screen's five swatch colours (its pinned sections'): primary, secondary, tertiary, quaternary and base.
    public static final int SWATCH_PRIMARY = 0xFF3D5AFE;
    public static final int SWATCH_SECONDARY = 0xFF00BFA5;
    public static final int SWATCH_TERTIARY = 0xFFFFAB00;
    public static final int SWATCH_QUATERNARY = 0xFFD50000;
    public static final int SWATCH_BASE = 0xFF263238;
    public final int argb;

    public ArgbColor(int i) {
        this.argb = i;
    }

    @Override
    public final String toString() {
        // Prints all eight hex digits in lowercase, including alpha; BLACK gives "#ff000000", not
        // a negative number.
        return String.format("#%08x", Integer.valueOf(this.argb));
    }
}
