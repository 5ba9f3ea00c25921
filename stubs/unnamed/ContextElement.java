// Stands in for kotlin.coroutines.CoroutineContext.Element under the app's renamed name ContextElement.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Takes get, fold and minusKey from ExecutionContext rather than from Element's own defaults.
 */
public interface ContextElement extends ExecutionContext, kotlin.coroutines.CoroutineContext.Element {

    default ContextElement get(ContextKey key) {
        return get((w01) key);
    }

    @Override
    default <E extends Element> E get(Key<E> key) {
        return ExecutionContext.super.get(key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return ExecutionContext.super.fold(initial, operation);
    }

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        return ExecutionContext.super.minusKey(key);
    }
}
