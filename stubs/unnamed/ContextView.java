// Shows a real kotlin CoroutineContext (one the served kotlinx-coroutines made) under the app's context names.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Hands plus, get, fold, minusKey, equality, hashing and text on to the wrapped Kotlin context,
 * unwrapping a ContextView argument to plus.
 */
class ContextView implements ExecutionContext {
    final kotlin.coroutines.CoroutineContext real;

    ContextView(kotlin.coroutines.CoroutineContext real) {
        this.real = real;
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return real.plus(context instanceof ContextView ? ((ContextView) context).real : CoroutineContext.real(context));
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return real.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return real.fold(initial, operation);
    }

    @Override
    public Object u(hi2 operation, Object initial) {
        return real.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return real.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContextView ? real.equals(((ContextView) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** A real element (a served Job, dispatcher...) under the app's element names. */
    static final class ElementView extends ContextView implements ContextEntry, v01 {
        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return real.fold(initial, operation);
        }

        ElementView(Element real) {
            super(real);
        }

        @Override
        public ContextKey getKey() {
            // Unlike Kotlin's Element.getKey, which gives the key object itself, a key that is not
            // a ContextKey comes back wrapped in a new KeyView on each call.
            kotlin.coroutines.CoroutineContext.Key<?> key = ((Element) real).getKey();
            return key instanceof ContextKey ? (ContextKey) key : new KeyView(key);
        }
    }

    /** A real key under the app's key names; equal to the key it shows. */
    static final class KeyView implements KeyHolder {
        final kotlin.coroutines.CoroutineContext.Key<?> real;

        KeyView(kotlin.coroutines.CoroutineContext.Key<?> real) {
            this.real = real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof KeyView ? real.equals(((KeyView) other).real) : real.equals(other);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }
}
