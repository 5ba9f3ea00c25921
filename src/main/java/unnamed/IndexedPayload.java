package unnamed;

/** An action's index with its payload, as a callback receives it (ActionRunner4 kind 0). */
public final class IndexedPayload {
    public final int index;
    public final ActionPayload payload;

    public IndexedPayload(int index, ActionPayload payload) {
        this.index = index;
        this.payload = payload;
    }
}
