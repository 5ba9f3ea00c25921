package unnamed;

/**
 * Adds no members; it only extends BaseMarker as a separate marker type.
 */
public abstract interface PointerEventMarker extends BaseMarker {
}
