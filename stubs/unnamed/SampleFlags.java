// Stands in for Compose's PointerInputChange under the name SampleFlags: one pointer's current and previous sample (positions are packed offsets, see ElapsedResult).
package unnamed;

import java.util.Collections;
import java.util.List;

public class SampleFlags {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    private final List historical;

    public SampleFlags(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition,
            boolean previousPressed, List historical) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.historical = historical == null ? Collections.emptyList() : historical;
    }

    /**
     * As Compose's pointer event producer makes it (NetworkHolder.buildTrackSamples): with the pressure, the pointer type, the scroll
     * delta, the scale factor and pan offset of a gesture and the original position, which the stand-in does not keep.
     */
    public SampleFlags(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta, float scaleFactor,
            long panOffset, long originalPosition) {
        this(id, uptimeMillis, position, pressed, previousUptimeMillis, previousPosition, previousPressed, historical);
    }

    /** The batched samples between the previous and the current one (HistoricalSample), oldest first. */
    public List historical() {
        return historical;
    }
}
