// Stands in for the marker interface PointerEventMarker extends (it declares no members).
package unnamed;

public interface BaseMarker {
}
