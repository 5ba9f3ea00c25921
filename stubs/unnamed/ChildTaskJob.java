// Stands in for kotlinx's JobImpl (Job(parent)) under the app's renamed name: the served JobImpl, under every name the app gives a job.
package unnamed;

public class ChildTaskJob extends kotlinx.coroutines.JobImpl implements AnyJob {

    public ChildTaskJob(kotlinx.coroutines.Job parent) {
        super(parent);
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
