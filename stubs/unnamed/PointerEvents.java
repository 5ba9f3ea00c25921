// Stands in for Compose's pointer change helpers under the name PointerEvents: toChange is the position of a pointer event as an Offset (two floats packed; the origin when no MotionEvent carries it).
package unnamed;

import android.view.MotionEvent;

public final class PointerEvents {
    private PointerEvents() {
    }

    /** The event's position; ignoreConsumed false gives the origin for an event already consumed. */
    public static long toChange(PointerInput event, boolean ignoreConsumed) {
        MotionEvent motion = event.motionEvent();
        if (motion == null || !ignoreConsumed && event.isConsumed()) {
            return 0L;
        }
        return ((long) Float.floatToRawIntBits(motion.getX()) << 32) | (Float.floatToRawIntBits(motion.getY()) & 0xFFFFFFFFL);
    }
}
