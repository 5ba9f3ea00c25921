package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A live subtitle translation (ActionRunner kind 21): its task runs in the player's scope from the
 * start; onDone runs once the task ends, also when it is cancelled.
 */
public final class Translator {
    public final CoroutineScope scope;
    public final Function2 task;
    public final Function0 onDone;
    public final LaunchedTask job;

    public Translator(CoroutineScope scope, Function2 task, Function0 onDone) {
        this.scope = scope;
        this.task = task;
        this.onDone = onDone;
        this.job = RuntimeHelpers.launch(scope, null, null, task, 3);
        this.job.invokeOnCompletion(cause -> {
            onDone.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void cancel() {
        this.job.cancel(null);
    }
}
