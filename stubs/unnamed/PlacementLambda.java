// Stands in for the placement block of Compose's WrapContentNode under the name PlacementLambda (OrientedWrapNode's): the measured child is placed where the node's alignment callback puts it in the free space (a packed IntSize and the layout direction to a packed IntOffset).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final OrientedWrapNode node;
    public final int width;
    public final Placeable placeable;
    public final int height;
    public final MeasureScope scope;

    public PlacementLambda(OrientedWrapNode node, int width, Placeable placeable, int height, MeasureScope scope) {
        this.node = node;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object placementScope) {
        long free = ((long) (width - placeable.width) << 32) | ((height - placeable.height) & 0xffffffffL);
        long position = (Long) node.content.invoke(free, scope.getLayoutDirection());
        ((kr4) placementScope).place(placeable, (int) (position >> 32), (int) position);
        return kotlin.Unit.INSTANCE;
    }
}
