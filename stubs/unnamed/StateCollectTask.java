// Stands in for the coroutine of Compose's produceState under the name StateCollectTask, which callers launch as an hi2: it runs ProduceStateCoroutine.
package unnamed;

public final class StateCollectTask implements hi2 {
    private final ProduceStateCoroutine coroutine;

    public StateCollectTask(kotlin.jvm.functions.Function2 producer, androidx.compose.runtime.MutableState state, Object completion, int arity) {
        coroutine = new ProduceStateCoroutine(producer, state, completion, arity);
    }

    @Override
    public Object l(Object p1, Object p2) {
        return coroutine.invoke(p1, p2);
    }
}
