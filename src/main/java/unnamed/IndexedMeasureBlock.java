/*
 * Measures one child under the incoming constraints and places it at its full measured size. On
 * each pass it also stores, under this block's index in the shared map, that height minus an
 * offset.
 */
package unnamed;

import java.util.Map;

public final class IndexedMeasureBlock implements TriFunction {
    public final AnimatedPair itemSizeProvider;
    public final FlagState scale;
    public final int index;
    public final Map indexMap;
    public final MutableValueHolder stateHolder;

    public IndexedMeasureBlock(FlagState scale, AnimatedPair mutableState, Map indexMap, int index, MutableValueHolder mutableState2) {
        this.scale = scale;
        this.itemSizeProvider = mutableState;
        this.indexMap = indexMap;
        this.index = index;
        this.stateHolder = mutableState2;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        fw3 layoutScope = (fw3) scope;
        Measurable measurableItem = (Measurable) measurable;
        ConstraintsHolder constraintsHolder = (ConstraintsHolder) constraints;
        layoutScope.getClass();
        measurableItem.getClass();
        MeasuredNode node = measurableItem.t(constraintsHolder.a);
        int offset;
        // The offset applies only when the held DetailState has seasons. For example, first value
        // 40.0 and scale 0.5 give round(20.0) = 20, so a 300-pixel node records 280. With no
        // seasons, the full height is recorded.
        if (!((DetailState) this.stateHolder.getValue()).seasons.isEmpty()) {
            float f = ((Number) this.scale.value).floatValue();
            offset = MediaUtils.roundFloatToInt(this.itemSizeProvider.first.getFloatValue() * f);
        } else {
            offset = 0;
        }

        Integer key = this.index;
        Integer value = node.height - offset;
        // Each pass overwrites the entry for this index, so the map keeps only the latest value.
        // The reported layout size still uses the unreduced height.
        this.indexMap.put(key, value);
        int width = node.width;
        int height = node.height;
        m0 placement = new m0(node, 6);
        return layoutScope.I(width, height, py1.k, placement);
    }
}
