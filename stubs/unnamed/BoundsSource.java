// Stands in for the bounds provider of Compose's bringIntoView (() -> Rect?): the bounds to bring into view, in the
// requesting node's coordinates, or null when there are none.
package unnamed;

public interface BoundsSource extends Supplier2 {
}
