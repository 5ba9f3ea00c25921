// Stands in for Compose's LazyGridMeasureResult as a grid's prefetch reads it: for a line, the items in it with their constraints.
package unnamed;

public class GridLayoutInfo {
    /** A line's items: a List of Pair2(index, ConstraintsHolder). */
    public interface LineLookup {
        Object lookup(int line);
    }

    public final LineLookup provider;

    public GridLayoutInfo(LineLookup provider) {
        this.provider = provider;
    }
}
