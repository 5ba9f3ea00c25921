// Stands in for Compose's ProgressBarRangeInfo under the name IconSpec: a progress value within a range, in steps (0: continuous); EMPTY is the indeterminate one.
package unnamed;

public final class IconSpec {
    public static final IconSpec EMPTY = new IconSpec(0f, new ZeroBasedFloatRange(0f), 0);

    public final float current;
    public final ZeroBasedFloatRange range;
    public final int steps;

    public IconSpec(float current, ZeroBasedFloatRange range) {
        this(current, range, 0);
    }

    public IconSpec(float current, ZeroBasedFloatRange range, int steps) {
        this.current = Float.isNaN(current) ? 0f : current;
        this.range = range;
        this.steps = steps;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IconSpec && ((IconSpec) o).current == current && ((IconSpec) o).range.equals(range) && ((IconSpec) o).steps == steps;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(current) * 31 + range.hashCode()) * 31 + steps;
    }

    @Override
    public String toString() {
        return "ProgressBarRangeInfo(current=" + current + ", range=" + range + ", steps=" + steps + ")";
    }
}
