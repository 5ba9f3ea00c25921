package unnamed;

import kotlin.ranges.IntRange;

/** A value over a range of positions: TypeMapper reads its value (kind 3) and its width (kind 4). */
public final class Span {
    public final Object value;
    public final IntRange range;

    public Span(Object value, IntRange range) {
        this.value = value;
        this.range = range;
    }
}
