package unnamed;

/** A text input session in its host's queue (ActionHandler kind 16): b its input connection while it is open. */
public final class InputSessionEntry {
    public Connection b;

    public InputSessionEntry(Connection connection) {
        this.b = connection;
    }
}
