/*
 * Measures its child once with the given constraints, reports the child's k by l size, and places
 * it through an ip6 built from the placeable and this node; y is the zIndex shown by toString.
 */
package unnamed;

public final class il7 extends LayoutNode2 implements l93
{
    public float y;
    
    @Override
    public final ew3 c(final fw3 scope, final yv3 measurable, final long constraints) {
        final lr4 placeable = measurable.t(constraints);
        return scope.I(placeable.k, placeable.l, py1.k, new ip6(15, placeable, this));
    }
    
    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.y + ")";
    }
}
