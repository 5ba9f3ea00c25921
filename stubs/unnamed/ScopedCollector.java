// Stands in for kotlinx.coroutines' SafeCollector under the name ScopedCollector: a flow collector bound to the context of the coroutine that collects, released when the collection ends.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopedCollector {
    public final Object collector;
    public final CoroutineContext collectContext;
    public boolean released;

    public ScopedCollector(Object collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    /** Ends the collection: later emissions are no longer checked against the context. */
    public void release() {
        released = true;
    }
}
