// Stands in for kotlin.coroutines.Continuation under the obfuscated name nz0 (f resumeWith, s context).
package unnamed;

public interface nz0 extends Continuation<Object> {

    default void f(Object result) {
        resumeWith(result);
    }

    default x01 s() {
        return getContext();
    }

    @Override
    default ExecutionContext getContext() {
        return CoroutineContext.of(s());
    }
}
