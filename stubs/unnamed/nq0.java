// Stands in for Compose's Outline under the obfuscated name nq0: a rectangle (tj4), a rounded rectangle (uj4) or a path (sj4), with the packed-size helpers the outlines use; u is the merged monotonicFrameClock lookup, T (merged here) reads a composition local from a locals map.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public interface nq0 {
    /** The value of local in locals, or its default (CompositionLocalMap.get). */
    static Object T(vo4 locals, cc5 local) {
        return local.read((PersistentSetMap) locals);
    }

    /** The bounds of the outline. */
    RectF getBounds();

    /** The outline as a path (a new one for a rectangle or a rounded rectangle). */
    Path toPath();

    /** The width of a packed size (float bits in the high word). */
    static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** The height of a packed size (float bits in the low word). */
    static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** The frame clock a coroutine context carries (Compose's monotonicFrameClock). */
    static FrameClocks.Clock u(kotlin.coroutines.CoroutineContext context) {
        return FrameClocks.clockOf(context);
    }

    /** Two floats packed in a long, the first in the high word (Size, Offset, CornerRadius). */
    static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
