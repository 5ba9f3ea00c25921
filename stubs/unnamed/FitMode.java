// Stands in for Coil's Scale: how an image is fitted into the requested size, all of it inside (FIT) or covering it (FILL); rs5 is its other name.
package unnamed;

public enum FitMode implements rs5 {
    FILL,
    FIT
}
