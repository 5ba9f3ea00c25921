// Stands in for Compose's ColorSpace.Rgb under the name RgbColorSpace: an RGB space by its white point (RgbColorSpaceModel is the class of the spaces).
package unnamed;

public abstract class RgbColorSpace extends ColorSpaceModel {
    public final WhitePoint whitePoint;

    protected RgbColorSpace(String name, int id, WhitePoint whitePoint) {
        super(name, MODEL_RGB, id);
        this.whitePoint = whitePoint;
    }
}
