package unnamed;

/**
 * What an indexed action carries to its callback (ActionRunner4 kind 0 hands it on as IndexedPayload 18): the value the
 * action was started with.
 */
public final class ActionPayload {
    public final Object value;

    public ActionPayload(Object value) {
        this.value = value;
    }
}
