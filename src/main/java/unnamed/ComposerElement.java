/*
 * Wraps a bj2 as a keyed element: every instance reports the same static KEY, and the calls Q, U
 * and y hand this element and their argument to LocalizedText helpers, while u calls the given
 * function with the accumulator and this element. H ignores its argument and returns the wrapped
 * object's I() result; K returns its C field.
 */
package unnamed;

import java.util.List;

public final class ComposerElement implements ej4, v01 {
    public final bj2 composer;
    /**
     * Shared by all instances, so lookups by this key match any ComposerElement.
     */
    public static final ArrangementStrategy KEY = new ArrangementStrategy(27);

    public ComposerElement(bj2 composer) {
        this.composer = composer;
    }

    @Override
    public final List H(Integer i) {
        return this.composer.I();
    }

    @Override
    public final boolean K() {
        return this.composer.C;
    }

    @Override
    public final CoroutineContextHolder Q(CoroutineContextHolder coroutineContextHolder) {
        return LocalizedText.plusElement(this, coroutineContextHolder);
    }

    @Override
    public final v01 U(w01 key) {
        return LocalizedText.getElementIfKeyMatches(this, key);
    }

    @Override
    public final w01 getKey() {
        return KEY;
    }

    @Override
    public final Object u(SuspendFunction2 suspendFunction2, Object obj) {
        return suspendFunction2.invoke(obj, this);
    }

    @Override
    public final CoroutineContextHolder y(w01 key) {
        return LocalizedText.getElementOrEmpty(this, key);
    }
}
