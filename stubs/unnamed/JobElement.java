// Stands in for kotlinx.coroutines.Job under the app's renamed name; the other Job names extend it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface JobElement extends kotlinx.coroutines.Job, v01 {

    @Override
    default <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return v01.super.get(key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return v01.super.fold(initial, operation);
    }

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return v01.super.minusKey(key);
    }

    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return v01.super.plus(context);
    }
}
