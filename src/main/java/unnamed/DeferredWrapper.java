/*
 * Wraps a DeferredImpl as a coroutine job that is also a message channel and callback, forwarding
 * receive, await, select and result calls to that deferred. Cancellation and failure paths
 * complete the deferred exceptionally before acting on the job itself. registerHandler puts one
 * handler into a slot of the deferred through an atomic field updater; it either stores the
 * handler for later or, when the slot already reads REGISTERING, runs it at once with the
 * completed value.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DeferredWrapper extends CoroutineJob implements MessageChannel, CoroutineCallback {
    public final DeferredImpl deferred;

    public DeferredWrapper(CoroutineContext coroutineContext, DeferredImpl deferredImpl) {
        super(coroutineContext, true);
        this.deferred = deferredImpl;
    }

    @Override
    public final void cancelWith(CancellationException cancellationException) {
        // The deferred is closed with the cause before the job's own cancellation runs.
        this.deferred.completeExceptionally(cancellationException, true);
        cancelInternalWith(cancellationException);
    }

    @Override
    public final Object execute(ResumableCallback resumableCallback, Object obj) {
        return this.deferred.execute(resumableCallback, obj);
    }

    @Override
    public final boolean shouldRetry(Throwable th) {
        // Returns whether the deferred accepted the failure; this passes false where cancelWith
        // passes true.
        return this.deferred.completeExceptionally(th, false);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A repeated cancel does nothing, so no second exception is built.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(cancellationMessage(), null, this);
        }
        cancelWith(cancellationException);
    }

    @Override
    public final DeferredIterator iterator() {
        DeferredImpl deferredImpl = this.deferred;
        return new DeferredIterator(deferredImpl);
    }

    @Override
    public final Object getResult() {
        return this.deferred.getResult();
    }

    @Override
    public final void onCancelled(Throwable th, boolean z) {
        // Nothing more happens when the deferred took the failure or z is true; otherwise the
        // failure goes to the context's coroutine exception handler.
        if (this.deferred.completeExceptionally(th, false) || z) {
            return;
        }
        CoroutineExceptions.handleCoroutineException(this.context, th);
    }

    @Override
    public final Object await(ResumableCallback resumableCallback) {
        return this.deferred.await(resumableCallback);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The value is ignored and the deferred completes with null.
        this.deferred.complete(null);
    }

    @Override
    public final Object transform(Object obj) {
        return this.deferred.transform(obj);
    }

    @Override
    public final Object selectAwait(CombineFlows combineFlows) {
        DeferredImpl deferredImpl = this.deferred;
        return DeferredImpl.selectAwait(deferredImpl, combineFlows);
    }

    public final void registerHandler(DispatchFunction2 dispatchFunction2) {
        DeferredImpl deferredImpl = this.deferred;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = DeferredImpl.updater;
        // The loop repeats only while the slot still reads null, so it ends with the handler
        // installed or with some other value seen.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(deferredImpl, null, dispatchFunction2)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(deferredImpl) == null);
        Object obj;
        while (true) {
            obj = atomicReferenceFieldUpdater.get(deferredImpl);
            HandlerState handlerState = DeferredStates.REGISTERING;
            if (obj != handlerState) {
                break;
            }
            HandlerState handlerState2 = DeferredStates.INVOKED;
            do {
                // Moving REGISTERING to INVOKED claims the slot, so the handler runs at once with
                // the completed value; if the slot changes first, the outer loop reads it again.
                if (atomicReferenceFieldUpdater.compareAndSet(deferredImpl, handlerState, handlerState2)) {
                    dispatchFunction2.invoke(deferredImpl.getCompletedValue());
                    return;
                }
            } while (atomicReferenceFieldUpdater.get(deferredImpl) == handlerState);
        }
        // A slot already at INVOKED only logs. Any other value is a handler already in place and
        // throws an error naming it.
        if (obj == DeferredStates.INVOKED) {
            Errors.log("Another handler was already registered and successfully invoked");
            return;
        }
        throw new IllegalStateException("Another handler is already registered: " + obj);
    }
}
