// Stands in for Material 3's LocalShapes holder under the obfuscated name d66: a is the shapes local (see ShapeLocals).
package unnamed;

public final class d66 {
    public static final SharedFlowBase a = ShapeLocals.LOCAL_SHAPES;

    private d66() {
    }
}
