/*
 * Measure policy with two behaviors chosen by variant. Variant 0 only pushes a layout direction
 * onto a LayoutNode and reports an empty zero-size layout. Any other variant splits the children
 * into those without ParentData and those with it. It measures the first group to rectangles
 * supplied by a Supplier2, lays out at the full incoming constraints, and hands both the measured
 * pairs and the collected placements of the second group to a PlacementLambda.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public final int variant;
    public final Object first;
    public final Object second;

    public LayoutMeasurePolicy(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.MeasurePolicy
    public final ConnectionState2 measure(MeasureScope measureScope, List list, long j) {
        int i = this.variant;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ((LayoutNode) obj2).setParentLayoutDirection((LayoutDirection) obj);
                return measureScope.layout(0, 0, emptyMap, new StatefulFunction(24));
            default:
                List list2 = list;
                ArrayList arrayList = new ArrayList(list2.size());
                for (Object obj3 : list2) {
                    // Child order matters: rectangle i measures the i-th child that lacks
                    // ParentData. If there are more rectangles than such children, arrayList.get
                    // throws IndexOutOfBoundsException.
                    if (!(((Measurable) obj3).getParentData() instanceof ParentData)) {
                        arrayList.add(obj3);
                    }
                }
                List list3 = (List) ((Supplier2) obj).get();
                ArrayList arrayList2 = null;
                // A null rectangle list leaves the pair list null. A null entry skips both that
                // rectangle and its matching child, because i2 still advances.
                if (list3 != null) {
                    ArrayList arrayList3 = new ArrayList(list3.size());
                    List list4 = list3;
                    for (int i2 = 0; i2 < list4.size(); i2++) {
                        FloatRectData floatRectData = (FloatRectData) list4.get(i2);
                        Pair2 pair2;
                        if (floatRectData != null) {
                            float top = floatRectData.top;
                            float left = floatRectData.left;
                            // x goes into the high 32 bits, y into the low 32 bits
                            long packedOffset = Math.round(top) & 0xffffffffL | (long) Math.round(left) << 32;
                            // The sizes passed are the floors of the rectangle's width and height,
                            // so left 10.4 and right 110.9 give 100. The offset uses rounded left
                            // and top, so left 10.4 and top 5.6 pack as x 10, y 6.
                            pair2 = new Pair2(((Measurable) arrayList.get(i2)).measure(ConstraintsFactory.create(0, (int) (float) Math.floor(floatRectData.right - left), 0, (int) (float) Math.floor(floatRectData.bottom - top), 5)), new PackedSize(packedOffset));
                        } else {
                            pair2 = null;
                        }
                        if (pair2 != null) {
                            arrayList3.add(pair2);
                        }
                    }
                    arrayList2 = arrayList3;
                }
                ArrayList arrayList4 = new ArrayList(list.size());
                for (Object obj4 : list) {
                    if (((Measurable) obj4).getParentData() instanceof ParentData) {
                        arrayList4.add(obj4);
                    }
                }
                // The layout size comes from the incoming constraints j, not from the measured
                // children.
                return measureScope.layout(ConstraintsHolder.width(j), ConstraintsHolder.height(j), emptyMap, new PlacementLambda(2, arrayList2, SettingsItemKt.collectPlacements(arrayList4, (Supplier2) obj2)));
        }
    }
}
