// Stands in for Coil's Dimension: one side of a Size, a number of pixels (PixelExtent) or undefined (lo1); mo1 is its other name.
package unnamed;

public abstract class Extent {
}
