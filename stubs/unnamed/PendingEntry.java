// Stands in for the entry of the library copies' PendingQueue under the name PendingEntry: an offered element and its caller's continuation.
package unnamed;

/** An element a PendingQueue holds until it is drained to its scheduler, with the continuation of the caller that offered it. */
public final class PendingEntry {
    public final Object value;
    public final oa0 continuation;

    public PendingEntry(Object value, oa0 continuation) {
        this.value = value;
        this.continuation = continuation;
    }
}
