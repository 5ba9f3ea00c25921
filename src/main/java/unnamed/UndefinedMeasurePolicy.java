/*
 * Measure policy whose mode picks the behaviour. Mode 0 measures every child with the incoming
 * constraints and sizes the layout to the largest child, through kw0.g and kw0.f. Any other mode
 * throws an IllegalStateException. The message is passed to the r93 superclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends r93 {
    public final int mode;
    public static final UndefinedMeasurePolicy UNDEFINED_INTRINSICS = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", 0);

    public UndefinedMeasurePolicy(String msg, int mode) {
        super(msg);
        this.mode = mode;
    }

    @Override
    public final ew3 e(fw3 receiver, List measurables, long constraints) {
        switch (this.mode) {
            case 0: {
                int count = measurables.size();
                py1 emptyMap = py1.k;
                // With no children, the size comes from jw0.j and jw0.i of the constraints, and
                // StatefulFunction(24) places nothing.
                if (count == 0) {
                    return receiver.I(jw0.j(constraints), jw0.i(constraints), emptyMap, new StatefulFunction(24));
                }
                // Children of 40x10 and 20x30 give a 40x30 size before kw0 fits it to the
                // constraints; a single child skips the list.
                if (count != 1) {
                    ArrayList arrayList = new ArrayList<>(measurables.size());
                    int height = 0;
                    int size = measurables.size();
                    int width = 0;
                    for (int i = 0; i < size; i++) {
                        lr4 placeable = ((yv3) measurables.get(i)).t(constraints);
                        width = Math.max(placeable.k, width);
                        height = Math.max(placeable.l, height);
                        arrayList.add(placeable);
                    }
                    return receiver.I(kw0.g(width, constraints), kw0.f(height, constraints), emptyMap, new od(4, arrayList));
                }
                lr4 placeable2 = ((yv3) measurables.get(0)).t(constraints);
                return receiver.I(kw0.g(placeable2.k, constraints), kw0.f(placeable2.l, constraints), emptyMap, new m0(placeable2, 15));
            }
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
