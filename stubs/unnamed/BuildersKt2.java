// Stands in for kotlinx's coroutine builders (BuildersKt) under the app's renamed name: launch and async over the served machinery,
// with the app's own jobs so that every name the app gives a job or a scope fits them.
package unnamed;

public class BuildersKt2 {

    protected BuildersKt2() {
    }

    /** Starts block in a new job, a child of scope's job; context adds to the scope's, start null means DEFAULT. */
    public static LaunchedTask launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
            kotlin.jvm.functions.Function2 block) {
        CoroutineStart mode = start == null ? CoroutineStart.DEFAULT : start;
        kotlin.coroutines.CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope,
                context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context);
        LaunchedTask job = new LaunchedTask(newContext, mode, block);
        if (mode != CoroutineStart.LAZY) {
            job.start(mode, job, block);
        }
        return job;
    }
}
