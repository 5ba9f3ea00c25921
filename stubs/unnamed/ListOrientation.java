// Stands in for Compose's Orientation: the axis a list or a scroll runs along; LayoutAxis is its other name.
package unnamed;

public enum ListOrientation implements LayoutAxis, WorkerConfig {
    Vertical,
    Horizontal
}
