// Stands in for Compose's LiveRegionMode under the name ActionMode (DEFAULT is Polite).
package unnamed;

public enum ActionMode {
    DEFAULT,
    ASSERTIVE
}
