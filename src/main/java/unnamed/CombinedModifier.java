/*
 * Pairs two modifiers into one chain node. any asks the first modifier and then the second. foldIn
 * threads one accumulator through both, in that same order. Equality, hashing and toString are all
 * built from the same pair.
 */
package unnamed;

/**
 * A modifier made of [outer] and [inner]; [outer] wraps around [inner].
 */
public final class CombinedModifier implements Modifier2 {

    public final Modifier2 first;

    public final Modifier2 second;

    public CombinedModifier(Modifier2 outer, Modifier2 inner) {
        this.first = outer;
        this.second = inner;
    }

    @Override
    public final boolean any(Callback predicate) {
        // Short-circuits, so second is never queried once first matches.
        return first.any(predicate) || second.any(predicate);
    }

    @Override
    public final Object foldIn(SuspendFunction2 operation, Object initial) {
        // The result of folding first becomes the starting value for second, so outer elements are
        // visited before inner ones.
        return second.foldIn(operation, first.foldIn(operation, initial));
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CombinedModifier)) {
            return false;
        }
        final CombinedModifier that = (CombinedModifier) other;
        return this.first.equals(that.first) && MediaDetailsKt.nullSafeEquals(this.second, that.second);
    }

    @Override
    public final int hashCode() {
        // The formula depends on order, so swapping outer and inner normally changes the hash.
        return this.first.hashCode() + (this.second.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder accumulator = new StringBuilder();
        accumulator.append("[");
        // The fold result is cast back, so the operation has to return the StringBuilder it was
        // given.
        accumulator = (StringBuilder) this.foldIn(new FoldOperation(11, (byte) 0), accumulator);
        accumulator.append("]");
        return accumulator.toString();
    }
}
