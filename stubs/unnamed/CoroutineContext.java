// Stands in for kotlin.coroutines.CoroutineContext under the app's renamed names. The own contexts and the real ones meet here:
// every name a caller uses leads, default by default, to the next (plus: plus, Q; get: get, U; fold: fold, u; minusKey: minusKey, y)
// and last
// to the plain algorithm, so an own context answers under whichever name it overrides.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {

    /** The given context as the app's type: itself when it is one, else a view that hands every call on to it. */
    static ExecutionContext of(kotlin.coroutines.CoroutineContext context) {
        if (context == null || context instanceof ExecutionContext) {
            return (ExecutionContext) context;
        }
        if (context == EmptyCoroutineContext.INSTANCE) {
            return my1.k;
        }
        if (context instanceof Element) {
            return new ContextView.ElementView((Element) context);
        }
        return new ContextView(context);
    }

    // plus

    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return real(plus((CoroutineContext) of(context)));
    }

    default CoroutineContext plus(CoroutineContext context) {
        return Q((CoroutineContextHolder) of(context));
    }

    default CoroutineContextHolder Q(CoroutineContextHolder context) {
        return Q((x01) of(context));
    }

    default x01 Q(x01 context) {
        if ((Object) context == EmptyCoroutineContext.INSTANCE || context.fold(Boolean.TRUE, (empty, element) -> Boolean.FALSE)) {
            return of(this);
        }
        return of(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context));
    }

    default ExecutionContext plus(ExecutionContext context) {
        return of(plus((CoroutineContext) context));
    }

    // get

    @Override
    @SuppressWarnings("unchecked")
    default <E extends Element> E get(Key<E> key) {
        return (E) (key instanceof w01 ? U((w01) key) : find(this, key));
    }

    default v01 U(w01 key) {
        return (v01) find(this, key);
    }

    default ContextElement get(w01 key) {
        return U(key);
    }

    // fold

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        Function2 f = operation;
        SuspendFunction2 op = f instanceof SuspendFunction2 ? (SuspendFunction2) f : (hi2) f::invoke;
        return (R) fold(op, initial);
    }

    default Object fold(SuspendFunction2 operation, Object initial) {
        return u(operation, initial);
    }

    default Object u(SuspendFunction2 operation, Object initial) {
        return u(operation instanceof hi2 ? (hi2) operation : (hi2) operation::invoke, initial);
    }

    default Object u(hi2 operation, Object initial) {
        if (this instanceof Element) {
            return operation.l(initial, this);
        }
        throw new UnsupportedOperationException("fold of " + getClass().getName());
    }

    // minusKey

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        return real(key instanceof w01 ? y((w01) key) : without(this, key));
    }

    default CoroutineContextHolder minusKey(ContextKey key) {
        return y(key);
    }

    default CoroutineContextHolder y(w01 key) {
        return without(this, key);
    }

    /** The element under key, found by folding; an own element as it is, a real one in a view. */
    static Element find(kotlin.coroutines.CoroutineContext context, Key<?> key) {
        Element found = context.fold(null, (acc, element) -> acc != null ? acc : (sameKey(element.getKey(), key) ? element : null));
        return found == null || found instanceof v01 ? found : (Element) of(found);
    }

    /** The context less the element under key, built by folding. */
    static ExecutionContext without(kotlin.coroutines.CoroutineContext context, Key<?> key) {
        if (context instanceof Element) {
            return sameKey(((Element) context).getKey(), key) ? of(EmptyCoroutineContext.INSTANCE) : of(context);
        }
        kotlin.coroutines.CoroutineContext rest = context.fold((kotlin.coroutines.CoroutineContext) (kotlin.coroutines.CoroutineContext) kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (acc, element) -> sameKey(element.getKey(), key) ? acc : acc.plus(element));
        return of(rest);
    }

    /** context as the served code expects it: the empty one is the served EmptyCoroutineContext, which it compares by identity. */
    static kotlin.coroutines.CoroutineContext real(kotlin.coroutines.CoroutineContext context) {
        return context == my1.k ? EmptyCoroutineContext.INSTANCE : context;
    }

    /**
     * context as the served builders take it: real, and each served dispatcher under the app's names the served one itself, whose
     * key they compare by identity when it replaces another dispatcher.
     */
    static kotlin.coroutines.CoroutineContext served(kotlin.coroutines.CoroutineContext context) {
        return real(context).fold((kotlin.coroutines.CoroutineContext) EmptyCoroutineContext.INSTANCE,
                (acc, element) -> acc.plus(element instanceof DispatcherView ? ((DispatcherView) element).real : element));
    }

    /** Keys match either way round, so a view of a real key finds the real element. */
    static boolean sameKey(Object a, Object b) {
        return a == b || (a != null && (a.equals(b) || b.equals(a)));
    }
}
