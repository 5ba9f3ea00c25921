// Stands in for the fold operation of Kotlin's CoroutineContext.plus under the name ContextFold (kind 20 is that fold): it adds
// one element to the context folded so far, replacing the element of the same key and keeping the interceptor last.
package unnamed;

public final class ContextFold implements hi2 {
    public final int kind;

    public ContextFold(int kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object acc, Object element) {
        kotlin.coroutines.CoroutineContext sum = kotlin.coroutines.CoroutineContext.DefaultImpls.plus(
                CoroutineContext.real((kotlin.coroutines.CoroutineContext) acc), (kotlin.coroutines.CoroutineContext) element);
        return CoroutineContext.of(sum);
    }
}
