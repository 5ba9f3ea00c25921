// Stands in for Compose's lazy layout state as the pinned-index calculation reads it: the items pinned now.
package unnamed;

public class LazyLayoutState {
    public final PinOwner pinState = new PinOwner();
}
