/*
 * Behaves as an empty context held in the singleton k: U gives null for any key, y returns this
 * instance, Q returns the given context, and u returns its initial value.
 */
package unnamed;

import java.io.Serializable;

public final class my1 implements EmptyContext, Serializable {
    public static final my1 k = new my1();

    @Override
    public final x01 Q(x01 context) {
        context.getClass();
        return context;
    }

    @Override
    public final v01 U(w01 key) {
        key.getClass();
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Object u(hi2 operation, Object initial) {
        return initial;
    }

    @Override
    public final x01 y(w01 key) {
        key.getClass();
        return this;
    }
}
