// Stands in for Compose's PointerInputEventData: one pointer's sample in a platform pointer event (positions are packed offsets).
package unnamed;

import java.util.List;

public final class PointerInputData {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    /** The pointer type (PointerType: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser). */
    public final int kind;
    /** The batched samples before this one (HistoricalSample), oldest first. */
    public final List history;
    public final long scroll;
    public final float origin;
    public final long tag;
    public final long extra;

    public PointerInputData(long id, long uptime, long screenPosition, long position, boolean down, float pressure, int kind,
            List history, long scroll, float origin, long tag, long extra) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.kind = kind;
        this.history = history;
        this.scroll = scroll;
        this.origin = origin;
        this.tag = tag;
        this.extra = extra;
    }
}
