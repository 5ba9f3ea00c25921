package unnamed;

/**
 * The text input sessions of a host (ActionHandler kind 16): d the open ones; when the last one is
 * disposed, b stops the host's input.
 */
public final class SessionQueue {
    public final NodeList2 d = new NodeList2(new Object[16]);
    public final Runner b;

    public SessionQueue(Runner onEmpty) {
        this.b = onEmpty;
    }
}
