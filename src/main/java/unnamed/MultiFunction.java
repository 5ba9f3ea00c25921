/*
 * A three-argument function whose kind selects one of three behaviors that share one spacing
 * value. Kind 0 and any other kind are measure blocks: they measure with constraints offset by
 * twice the spacing in pixels and report a layout smaller by that amount. Kind 1 instead returns
 * how far a float has entered an edge zone of a range.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class MultiFunction implements Function3 {
    public final float spacingDp;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        float spacing = this.spacingDp;
        switch (kind) {
            case 0: {
                MeasureScope scope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                int padding = scope.roundToPx(spacing);
                long value = constraints.value;
                // For example, a spacing of 8 px gives doubled = 16, and a 100x40 placeable then
                // reports an 84x24 layout.
                int doubled = padding * 2;
                Placeable placeable = measurable.measure(ConstraintsOffsets.offset(value, doubled, doubled));
                return scope.layout(placeable.width - doubled, placeable.height - doubled, emptyMap, new OffsetTransform(placeable, padding, 4));
            }
            case 1: {
                // Overshoot of value into an edge zone of the range [min, max]; 0 between the zones.
                float value = (Float) obj;
                float min = (Float) obj2;
                float max = (Float) obj3;
                // An empty or inverted range returns value unchanged. The zone width is capped at
                // half the range. For example, with min 0, max 100 and spacing 10, a value of 5
                // gives -5, 95 gives 5, and 50 gives 0.
                if (!(min >= max)) {
                    float range = max - min;
                    float half = range / 2.0F;
                    if (spacing > half) {
                        spacing = half;
                    }
                    if (value < spacing) {
                        value -= spacing;
                    } else {
                        float upper = range - spacing;
                        if (value > upper) {
                            value -= upper;
                        } else {
                            value = 0.0F;
                        }
                    }
                }
                return value;
            }
            default: {
                MeasureScope scope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                int padding = scope.roundToPx(spacing);
                long value = constraints.value;
                int doubled = padding * 2;
                // The default kind offsets only the width; the height is reported exactly as
                // measured.
                Placeable placeable = measurable.measure(ConstraintsOffsets.offsetDefault(doubled, 0, 2, value));
                return scope.layout(placeable.width - doubled, placeable.height, emptyMap, new OffsetTransform(placeable, padding, 15));
            }
        }
    }

    public MultiFunction(float f, int i) {
        kind = i;
        this.spacingDp = f;
    }
}
