// Stands in for Material's Shapes under the obfuscated name c66 (fields a to e, extra small to extra large): the class every Shapes is (see ShapeTheme); the no-argument one holds Material's default corners (4, 8, 12, 16 and 28 dp).
package unnamed;

public class c66 extends ShapeTheme {
    public final ShapeSet a;
    public final ShapeSet b;
    public final ShapeSet c;
    public final ShapeSet d;
    public final ShapeSet e;

    public c66(ShapeSet extraSmall, ShapeSet small, ShapeSet medium, ShapeSet large, ShapeSet extraLarge) {
        super(extraSmall, small, medium, large, extraLarge);
        this.a = extraSmall;
        this.b = small;
        this.c = medium;
        this.d = large;
        this.e = extraLarge;
    }

    public c66() {
        this(CornerShapes.roundedCorners(4f), CornerShapes.roundedCorners(8f), CornerShapes.roundedCorners(12f),
                CornerShapes.roundedCorners(16f), CornerShapes.roundedCorners(28f));
    }
}
