// Stands in for kotlinx's StandaloneCoroutine (and LazyStandaloneCoroutine) under the app's renamed name: what launch starts.
package unnamed;

/**
 * Plays both kotlinx launch results; kotlinx uses a separate class for lazy launches.
 */
public class LaunchedTask extends ActiveJob {
    private kotlin.jvm.functions.Function2 lazyBlock;

    public LaunchedTask(kotlin.coroutines.CoroutineContext parentContext, CoroutineStart start, kotlin.jvm.functions.Function2 block) {
        super(parentContext, start != CoroutineStart.LAZY);
        if (start == CoroutineStart.LAZY) {
            this.lazyBlock = block;
        }
    }

    @Override
    public final void execute() {
        kotlin.jvm.functions.Function2 block = lazyBlock;
        if (block != null) {
            lazyBlock = null;
            start(CoroutineStart.DEFAULT, this, block);
        }
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
        return true;
    }
}
