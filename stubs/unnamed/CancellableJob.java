// Stands in for kotlinx's JobSupport under the app's renamed name: the served JobSupport, with the hooks the app's copies override
// (nameString, onCompleted, makeCompletingState) handed on to the served ones.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class CancellableJob extends kotlinx.coroutines.JobSupport implements AnyJob {

    /** Reads a job's state; the served JobSupport keeps it to itself, so this only reads. */
    public static final AtomicReferenceFieldUpdater STATE = new AtomicReferenceFieldUpdater() {
        @Override
        public Object get(Object job) {
            return ((kotlinx.coroutines.JobSupport) job).getState$kotlinx_coroutines_core();
        }

        @Override
        public boolean compareAndSet(Object job, Object expect, Object update) {
            throw new UnsupportedOperationException("the served JobSupport changes its own state");
        }

        @Override
        public boolean weakCompareAndSet(Object job, Object expect, Object update) {
            return compareAndSet(job, expect, update);
        }

        @Override
        public void set(Object job, Object newValue) {
            compareAndSet(job, null, newValue);
        }

        @Override
        public void lazySet(Object job, Object newValue) {
            set(job, newValue);
        }
    };

    public CancellableJob(boolean active) {
        super(active);
    }

    public String nameString() {
        return getClass().getSimpleName();
    }

    @Override
    public String nameString$kotlinx_coroutines_core() {
        return nameString();
    }

    public void onCompleted(Object state) {
    }

    @Override
    protected void onCompletionInternal(Object state) {
        onCompleted(state);
    }

    public final Object makeCompletingState(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }

    /** What follows a completion by resume: by default the same as any completion. */
    public void afterResume(Object state) {
        afterCompletion(state);
    }

    public final void initParentJob(JobElement parent) {
        initParentJob((kotlinx.coroutines.Job) parent);
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return super.get(key);
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return super.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return super.minusKey(key);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return super.plus(context);
    }
}
