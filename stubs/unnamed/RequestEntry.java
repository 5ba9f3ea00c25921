// Stands in for Compose's BringIntoViewRequestPriorityQueue.Request under the name RequestEntry: a waiting bring-into-view request (its bounds and continuation).
package unnamed;

/**
 * A waiting bring-into-view request of a RequestQueue: the bounds it asks for (read when the
 * queue is served) and the continuation resumed or cancelled for it.
 */
public final class RequestEntry {
    public final Supplier2 currentBounds;
    public final oa0 continuation;

    public RequestEntry(Supplier2 currentBounds, oa0 continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }
}
