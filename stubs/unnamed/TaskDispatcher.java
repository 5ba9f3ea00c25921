// Stands in for kotlinx.coroutines.CoroutineDispatcher under the app's renamed name: an own dispatcher (f0 dispatch) is a served
// ContinuationInterceptor through this, so coroutines that run in its context are dispatched by it.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;

/**
 * Unlike kotlinx.coroutines' abstract class, this is an interface: each instance intercepts
 * continuations through one Served CoroutineDispatcher, kept in a weak map, which calls its f0 and
 * isDispatchNeeded.
 */
public interface TaskDispatcher extends kotlin.coroutines.ContinuationInterceptor, v01 {

    void f0(x01 context, Runnable block);

    boolean isDispatchNeeded(x01 context);

    @Override
    default <T> kotlin.coroutines.Continuation<T> interceptContinuation(kotlin.coroutines.Continuation<? super T> continuation) {
        return Served.of(this).interceptContinuation(continuation);
    }

    @Override
    default void releaseInterceptedContinuation(kotlin.coroutines.Continuation<?> continuation) {
        Served.of(this).releaseInterceptedContinuation(continuation);
    }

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

    /** The served dispatcher that hands every dispatch to an own one. */
    final class Served extends kotlinx.coroutines.CoroutineDispatcher {
        private static final Map<TaskDispatcher, Served> ALL = Collections.synchronizedMap(new WeakHashMap<>());
        private final TaskDispatcher own;

        private Served(TaskDispatcher own) {
            this.own = own;
        }

        static Served of(TaskDispatcher own) {
            return ALL.computeIfAbsent(own, Served::new);
        }

        @Override
        public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
            own.f0(CoroutineContext.of(context), block);
        }

        @Override
        public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
            return own.isDispatchNeeded(CoroutineContext.of(context));
        }

        @Override
        public String toString() {
            return own.toString();
        }
    }
}
