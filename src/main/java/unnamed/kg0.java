/*
 * Abstract stage on top of hg0 that keeps the object passed as flow in n, used here only by
 * toString, and leaves i to subclasses. a picks one of three paths: calling i with the given
 * collector when the combined context equals the continuation's, calling
 * PlayerUiUtils.runSuspending in the combined context when only the dispatcher matches, or
 * deferring to hg0's a. Every path returns unit unless it suspends.
 */
package unnamed;

public abstract class kg0 extends hg0 {
    public final jb2 n;

    public kg0(jb2 flow, x01 context, int i, r50 onBufferOverflow) {
        super(context, i, onBufferOverflow);
        this.n = flow;
    }

    @Override
    public final Object a(SuspendAction suspendAction, ResumableCallback nz) {
        x01 coroutineContext;
        // Only the l == -3 case tries the shortcuts; any other l goes straight to super.a.
        if (this.l == -3) {
            x01 context = nz.getContext();
            Boolean bool = Boolean.FALSE;
            ComposableContentLambda composableContentLambda = new ComposableContentLambda(21);
            x01 coroutineContext2 = this.k;
            // A true fold of k, starting from false, selects mergeCoroutineContext; false selects
            // context.Q(k).
            boolean booleanValue = ((Boolean) coroutineContext2.u(composableContentLambda, bool)).booleanValue();
            if (booleanValue) {
                coroutineContext = ComposeHelpers4.mergeCoroutineContext(context, coroutineContext2, false);
            } else {
                coroutineContext = context.Q(coroutineContext2);
            }
            // When combining changes nothing, i is called with the original collector and
            // continuation.
            if (MediaDetailsKt.nullSafeEquals(coroutineContext, context)) {
                Object collectInternal = i(suspendAction, nz);
                if (collectInternal == h11.COROUTINE_SUSPENDED) {
                    return collectInternal;
                }
                return o57.a;
            }
            KeyHolder windowBoundsProvider = ContextKeys.DISPATCHER;
            // When both contexts share the dispatcher, the collector is wrapped unless it is
            // already a SuspendingCollector or NoOpCollector. Collection then runs in the combined
            // context.
            if (MediaDetailsKt.nullSafeEquals(coroutineContext.U(windowBoundsProvider), context.U(windowBoundsProvider))) {
                x01 context2 = nz.getContext();
                if (!(suspendAction instanceof SuspendingCollector) && !(suspendAction instanceof NoOpCollector)) {
                    suspendAction = new MultiStepCollector(suspendAction, context2);
                }
                UndispatchedBlock undispatchedBlock = new UndispatchedBlock(this, (ResumableCallback) null, 17);
                Object runSuspending = PlayerUiUtils.runSuspending(coroutineContext, suspendAction, MediaUtils.threadContextCount(coroutineContext), undispatchedBlock, nz);
                if (runSuspending == h11.COROUTINE_SUSPENDED) {
                    return runSuspending;
                }
                return o57.a;
            }
        }
        // Reached when l is not -3 or when the dispatchers differ.
        Object collect = super.a(suspendAction, nz);
        if (collect == h11.COROUTINE_SUSPENDED) {
            return collect;
        }
        return o57.a;
    }

    @Override
    public final Object e(DeferredWrapper ga, ResumableCallback nz) {
        // e skips all context handling and calls i with ga wrapped in a SuspendingCollector.
        Object collectInternal = i(new SuspendingCollector(ga), nz);
        if (collectInternal == h11.COROUTINE_SUSPENDED) {
            return collectInternal;
        }
        return o57.a;
    }

    public abstract Object i(SuspendAction suspendAction, ResumableCallback nz);

    @Override
    public final String toString() {
        return this.n + " -> " + super.toString();
    }
}
