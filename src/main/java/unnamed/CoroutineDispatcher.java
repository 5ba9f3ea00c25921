/*
 * Base for dispatchers that sit in a context under the dispatcher key: U answers lookups and y
 * answers removals for that key, isDispatchNeeded is true for every instance that is not an e57,
 * and limitedParallelism wraps this dispatcher in a pf3 once vl0.n has checked the count.
 */
package unnamed;

/**
 * Context element keyed by ContextKeys.DISPATCHER. Subclasses provide f0 to run a Runnable.
 */
public abstract class CoroutineDispatcher extends p0 implements v01, TaskDispatcher {
    public static final y01 Key = new y01(ContextKeys.DISPATCHER, new fi0(14));

    public CoroutineDispatcher() {
        super(ContextKeys.DISPATCHER);
    }

    @Override
    public final v01 U(w01 key) {
        if (key instanceof y01) {
            y01 contextKey = (y01) key;
            w01 ownKey = this.k;
            // A y01 key matches when it is this element's own key or its l is that key; its k then
            // maps this element, and a null result counts as no match.
            if (ownKey == contextKey || contextKey.l == ownKey) {
                v01 element = (v01) contextKey.k.a(this);
                if (element != null) {
                    return element;
                }
            }
        } else if (ContextKeys.DISPATCHER == key) {
            return this;
        }
        return null;
    }

    public void g0(x01 context, Runnable runnable) {
        mt.Q(this, context, runnable);
    }

    public boolean isDispatchNeeded(x01 context) {
        return !(this instanceof e57);
    }

    public CoroutineDispatcher limitedParallelism(int parallelism) {
        vl0.n(parallelism);
        return new pf3(this, parallelism);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + p81.p0(this);
    }

    @Override
    public final x01 y(w01 key) {
        if (key instanceof y01) {
            y01 contextKey = (y01) key;
            w01 ownKey = this.k;
            if ((ownKey == contextKey || contextKey.l == ownKey) && ((v01) contextKey.k.a(this)) != null) {
                // Matching keys yield my1.k; any other key leaves this element as the result.
                return my1.k;
            }
        } else if (ContextKeys.DISPATCHER == key) {
            return my1.k;
        }
        return this;
    }

    public abstract void f0(x01 context, Runnable runnable);
}
