// Stands in for kotlinx's scope over a context (CloseableCoroutineScope, ContextScope) under the obfuscated name xj0: k is its context;
// closing it cancels its job.
package unnamed;

import java.io.Closeable;

public class xj0 implements ContextScope, Closeable {
    public final ExecutionContext k;

    public xj0(kotlin.coroutines.CoroutineContext context) {
        this.k = CoroutineContext.of(context);
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return k;
    }

    @Override
    public void close() {
        kotlinx.coroutines.JobKt.cancel(k, null);
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + k + ')';
    }
}
