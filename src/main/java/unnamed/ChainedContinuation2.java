/*
 * Base for continuations that carry an ExecutionContext, taken from the completion callback unless
 * it is passed in. releaseIntercepted finds the dispatcher in that context, waits until the parent
 * DispatchedCall's state is no longer CLAIMED, and releases any CancellableCall held there. It
 * then points parent at COMPLETED.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ChainedContinuation2 extends BaseContinuation {

    /**
     * Holds the intercepted call that wraps this continuation; it is replaced by COMPLETED on
     * release.
     */
    public transient ResumableCallback parent;

    public final ExecutionContext context;

    public ChainedContinuation2(ResumableCallback completion) {
        // A null completion gives a null context, which getContext later rejects.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ChainedContinuation2(ResumableCallback completion, ExecutionContext coroutineContext) {
        super(completion);
        this.context = coroutineContext;
    }

    @Override
    public ExecutionContext getContext() {
        ExecutionContext coroutineContext = this.context;
        // getClass throws NullPointerException when no context was set, so callers never receive
        // null.
        coroutineContext.getClass();
        return coroutineContext;
    }

    @Override
    public void releaseIntercepted() {
        ResumableCallback parent = this.parent;
        if (parent != null && parent != this) {
            // getClass on the element throws if the context has no dispatcher entry.
            ContextElement element = getContext().get(ContextKeys.DISPATCHER);
            element.getClass();
            TaskDispatcher dispatcher = (TaskDispatcher) element;
            DispatchedCall call = (DispatchedCall) parent;
            AtomicReferenceFieldUpdater stateUpdater = DispatchedCall.stateUpdater;
            // Wait while the reusable state is still claimed
            while (stateUpdater.get(call) == StateMarkers.CLAIMED) {}
            // The state is read again after the wait; only a CancellableCall is released, and any
            // other value is left alone.
            Object state = stateUpdater.get(call);
            CancellableCall cancellable;
            if (state instanceof CancellableCall) {
                cancellable = (CancellableCall) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.release();
            }
        }
        // This runs whatever the branch above did, including when parent was null or this
        // continuation itself.
        this.parent = CompletedContinuation.COMPLETED;
    }
}
