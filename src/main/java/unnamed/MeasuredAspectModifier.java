/*
 * Measures its single child with the incoming constraints and reports the child's own width and
 * height as its size, placing it through PlacementLambda with first argument 2.
 */
package unnamed;

public final class MeasuredAspectModifier extends LayoutNode2 implements IntrinsicMeasurePolicy {
    public float ratio;
    public Object state;

    @Override
    public final ConnectionState2 measure(MeasureScope measureScope, TagHolder tagHolder, long j) {
        MeasuredNode node = tagHolder.measure(j);
        int i = node.width;
        int i2 = node.height;
        PlacementLambda layoutPlacementLambda = new PlacementLambda(2, node, this);
        return measureScope.I(i, i2, EmptyMaps.empty, layoutPlacementLambda);
    }
}
