// Stands in for Coil's Dimension.Pixels under the obfuscated name ko1 (see PixelExtent).
package unnamed;

public final class ko1 extends PixelExtent {
    public ko1(int px) {
        super(px);
    }
}
