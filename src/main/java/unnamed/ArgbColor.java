package unnamed;

public final class ArgbColor extends StyleValue {
    public static final ArgbColor BLACK = new ArgbColor(-16777216);
    public static final ArgbColor TRANSPARENT = new ArgbColor(0);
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
