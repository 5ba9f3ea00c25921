// Stands in for Coil's DeferredDispatchCoroutineContext under the obfuscated name sc1: a scope's context, seen through as it is.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class sc1 implements kotlin.coroutines.CoroutineContext {
    private final kotlin.coroutines.CoroutineContext context;

    public sc1(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }
}
