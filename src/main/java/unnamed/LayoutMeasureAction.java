/*
 * Places measured nodes in one horizontal row, then lays an indicator over them. Each item goes at
 * the running x offset with its bounds recorded in dp, and the separator with the same index sits
 * right after it, except after the last item. The recorded bounds go to the indicator content,
 * which is subcomposed and placed at the origin with exact width and height.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasureAction implements Callback {
    public final ArrayList items;
    public final SlotMeasurer measurer;
    public final ArrayList measurables;
    public final int spacing;
    public final bs0 content;
    public final MutableValueHolder state;
    public final int width;
    public final int height;

    public LayoutMeasureAction(ArrayList arrayList, SlotMeasurer measurer, ArrayList arrayList2, int i, bs0 content, MutableValueHolder mutableValueHolder, int i2, int i3) {
        this.items = arrayList;
        this.measurer = measurer;
        this.measurables = arrayList2;
        this.spacing = i;
        this.content = content;
        this.state = mutableValueHolder;
        this.width = i2;
        this.height = i3;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        kr4 placementScope = (kr4) obj;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = this.items;
        int size = arrayList2.size();
        SlotMeasurer measurer = this.measurer;
        int i = 0;
        int offsetX = 0;
        for (int i2 = 0; i2 < size; i2++) {
            MeasuredNode measuredNode = (MeasuredNode) arrayList2.get(i2);
            kr4.k(placementScope, measuredNode, offsetX, 0);
            arrayList.add(new ur1(measurer.toDp(offsetX), measurer.toDp(0), measurer.toDp(measuredNode.width + offsetX), measurer.toDp(measuredNode.height)));
            int i3 = measuredNode.width + offsetX;
            if (arrayList2.size() - 1 != i2) {
                kr4.k(placementScope, (MeasuredNode) this.measurables.get(i2), i3, 0);
            }
            // The next item starts after this item's width plus spacing, and separator widths are
            // not added. Example: widths 40 and 60 with spacing 8 put the items at x 0 and 48.
            offsetX = i3 + this.spacing;
        }
        List subcompositions = measurer.subcompose(new ComposableLambdaImpl(900811855, true, new SwitchLambda3(this.content, arrayList, (d94) this.state)), SlotIds.Indicator);
        int size2 = subcompositions.size();
        while (i < size2) {
            yv3 measurable = (yv3) subcompositions.get(i);
            // The size check runs once for each indicator measurable, after the row has already
            // been placed.
            if (!(this.width >= 0 && this.height >= 0)) {
                Errors.illegalArgument("width and height must be >= 0");
            }
            measurable.getClass();
            kr4.k(placementScope, measurable.t(kw0.h(this.width, this.width, this.height, this.height)), 0, 0);
            i++;
        }
        return o57.a;
    }
}
