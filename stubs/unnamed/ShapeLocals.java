// Stands in for Material's LocalShapes under the name ShapeLocals: the theme's shapes, Material's default ones (c66) unless a theme provides its own (ColorSchemeLookup.colorKey).
package unnamed;

public final class ShapeLocals {
    /** The first commit's LocalShapes (ColorSchemeLookup.colorKey): one local under every name. */
    public static final SharedFlowBase LOCAL_SHAPES = (SharedFlowBase) ColorSchemeLookup.colorKey;
    public static final SharedFlowBase local = LOCAL_SHAPES;

    private ShapeLocals() {
    }
}
