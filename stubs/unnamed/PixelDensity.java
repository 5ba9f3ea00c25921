// Stands in for Compose's Density under the name PixelDensity (see he1, which is one): converts pixels to dp.
package unnamed;

public interface PixelDensity {
    /** Pixels per dp. */
    float a();

    /** Int pixels in dp. */
    default float intPxToDp(int px) {
        return px / a();
    }
}
