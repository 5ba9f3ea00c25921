/*
 * Modifier element that pairs a merge flag with a properties callback. f() creates a d01 node from
 * both values, and h() copies them into an existing node. g() builds an xz5 configuration by
 * setting m from merge and then letting the callback fill in the rest.
 */
package unnamed;

public final class ShapeElement extends y34 implements zz5 {
    public final boolean merge;
    public final th2 properties;

    public ShapeElement(th2 properties, boolean merge) {
        this.merge = merge;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeElement)) {
            return false;
        }
        ShapeElement shapeElement = (ShapeElement) obj;
        // properties is compared by reference, so two separately created but equivalent callbacks
        // make the elements unequal.
        if (this.merge != shapeElement.merge || this.properties != shapeElement.properties) {
            z = false;
        }
        return z;
    }

    @Override
    public final s34 f() {
        th2 callback = this.properties;
        // The second d01 argument is always false. Only merge and the callback vary.
        return new d01(this.merge, false, callback);
    }

    @Override
    public final int hashCode() {
        // For merge true, Boolean.hashCode gives 1231, so the result is the callback's hash plus
        // 1231 × 31 = 38161.
        return this.properties.hashCode() + (Boolean.hashCode(this.merge) * 31);
    }

    @Override
    public final xz5 g() {
        xz5 configuration = new xz5();
        // m is set before the callback runs, so the callback can still overwrite it.
        configuration.m = this.merge;
        this.properties.a(configuration);
        return configuration;
    }

    @Override
    public final void h(s34 node) {
        d01 layoutNode = (d01) node;
        layoutNode.y = this.merge;
        layoutNode.A = this.properties;
    }
}
