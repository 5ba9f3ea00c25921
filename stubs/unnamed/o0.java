// Stands in for kotlinx's AbstractCoroutine under the obfuscated name o0: ActiveJob; unpark is the hook that follows completion.
package unnamed;

public abstract class o0 extends ActiveJob {

    public o0(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    /** Runs after this job completes with state. */
    public void unpark(Object state) {
    }

    @Override
    protected void afterCompletion(Object state) {
        unpark(state);
    }
}
