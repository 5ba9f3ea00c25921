// Stands in for Compose's LazyListMeasureResult as a list's prefetch reads it: the constraints its items are measured with.
package unnamed;

public class ListLayoutResult {
    public final long constraints;

    public ListLayoutResult(long constraints) {
        this.constraints = constraints;
    }
}
