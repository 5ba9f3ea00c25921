// Stands in for a Media3 ListenerSet.Event lambda under the name EventPayload: how an analytics listener is told an event (kind 2: a release).
package unnamed;

public final class EventPayload {
    public final int kind;

    public EventPayload(int kind) {
        this.kind = kind;
    }
}
