// Stands in for Compose's Orientation: the axis a list or a scroll runs along; LayoutAxis and mj4 are its other names.
package unnamed;

public enum ListOrientation implements LayoutAxis, WorkerConfig, mj4 {
    Vertical,
    Horizontal
}
