// Stands in for Compose's ContentCaptureEvent: a node (by semantics id) appeared or disappeared at a time; an appearing one carries its node.
package unnamed;

public final class CaptureEvent {
    public final int id;
    public final long timestamp;
    public final CaptureEventType type;
    public final Object node;

    public CaptureEvent(int id, long timestamp, CaptureEventType type, Object node) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.node = node;
    }
}
