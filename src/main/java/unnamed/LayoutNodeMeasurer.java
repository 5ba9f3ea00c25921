/*
 * Supplies parent data during layout. It reuses an incoming fq5 when one is passed, otherwise
 * creates a new one, then sets that object's c to a HorizontalCrossAxis wrapping this node's
 * handle.
 */
package unnamed;

public final class LayoutNodeMeasurer extends LayoutNode2 implements ParentDataSource {
    public LayoutNodeHandle layoutNode;

    @Override
    public final Object transform(he1 density, Object obj) {
        fq5 topInset;
        if (obj instanceof fq5) {
            topInset = (fq5) obj;
        } else {
            topInset = null;
        }
        // Any non-fq5 or null input produces a fresh object, so this method always returns an fq5.
        if (topInset == null) {
            topInset = new fq5();
        }
        LayoutNodeHandle parentData = this.layoutNode;
        topInset.c = new HorizontalCrossAxis(parentData);
        return topInset;
    }
}
