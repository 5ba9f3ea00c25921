// Stands in for kotlinx.coroutines.Job under the obfuscated name l53 (g cancel, Z complete).
package unnamed;

public interface l53 extends JobElement {

    default void g(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }

    /** Completes this job, or this deferred with value; false when it was already complete. */
    default boolean Z(Object value) {
        return this instanceof kotlinx.coroutines.CompletableDeferred ? ((kotlinx.coroutines.CompletableDeferred) this).complete(value)
                : ((kotlinx.coroutines.CompletableJob) this).complete();
    }
}
