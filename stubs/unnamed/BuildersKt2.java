// Stands in for kotlinx's coroutine builders (BuildersKt) and a few flow operators under the app's renamed name: launch over the
// served machinery with the app's own jobs, so that every name the app gives a job or a scope fits them; stateIn, flowOn, buffer.
package unnamed;

public class BuildersKt2 {

    protected BuildersKt2() {
    }

    /** A colour given as an ARGB int, packed as Compose packs it. */
    public static long toColorLong(int argb) {
        return ol0.colorOf(argb);
    }

    /** Starts block in a new job, a child of scope's job; context adds to the scope's, start null means DEFAULT. */
    public static LaunchedTask launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
            kotlin.jvm.functions.Function2 block) {
        CoroutineStart mode = start == null ? CoroutineStart.DEFAULT : start;
        return started(new LaunchedTask(contextFor(scope, context), mode, block), mode, block);
    }

    /** The same, with a job whose result is awaited (async). */
    public static DeferredCoroutine async(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
            kotlin.jvm.functions.Function2 block) {
        CoroutineStart mode = start == null ? CoroutineStart.DEFAULT : start;
        return started(new DeferredCoroutine(contextFor(scope, context), mode, block), mode, block);
    }

    private static kotlin.coroutines.CoroutineContext contextFor(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope,
                context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : CoroutineContext.served(context));
    }

    private static <T extends LaunchedTask> T started(T job, CoroutineStart mode, kotlin.jvm.functions.Function2 block) {
        if (mode != CoroutineStart.LAZY) {
            job.start(mode, job, block);
        }
        return job;
    }

    /** flow as a state flow that scope keeps, started as started says, holding initial until flow gives a value. */
    public static me5 launchCollectingFlow(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope,
            kotlinx.coroutines.flow.SharingStarted started, Object initial) {
        return tl0.t0(flow, scope, started, initial);
    }

    /** flow with its upstream run in context. */
    public static jb2 flowOnContext(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.CoroutineContext context) {
        return Flow.of(kotlinx.coroutines.flow.FlowKt.flowOn(flow, CoroutineContext.served(context)));
    }

    /** A read-only face of state. */
    public static StateFlowHolder toStateHolder(kotlinx.coroutines.flow.StateFlow state) {
        return new StateFlowHolder(StateFlowView.of(state));
    }

    /** flow without values equal to the one before. */
    public static jb2 distinct(kotlinx.coroutines.flow.Flow flow) {
        return tl0.R(flow);
    }

    /** flow with a buffer of capacity between it and its collector (Channel's capacities: -1 conflates, -2 the default). */
    public static jb2 withCapacity(kotlinx.coroutines.flow.Flow flow, int capacity) {
        return Flow.of(kotlinx.coroutines.flow.FlowKt.buffer(flow, capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
    }
}
