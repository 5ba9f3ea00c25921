/*
 * Value object of eight int fields with field-by-field equality, a matching hash and a readable
 * toString. equals compares every field, and hashCode mixes all eight in declaration order, so
 * equal snapshots always hash equally. Hash accumulation and most of the string building go
 * through StringBuilders helpers.
 */
package unnamed;

public final class GenerationSnapshot {

    public final int visibility;

    public final int layout;

    public final int cache;

    public final int measure;

    public final int filter;

    public final int retainer;

    public final int render;

    public final int firstShown;

    public GenerationSnapshot(int visibility,
                              int layout,
                              int cache,
                              int measure,
                              int filter,
                              int retainer,
                              int render,
                              int firstShown) {
        this.visibility = visibility;
        this.layout = layout;
        this.cache = cache;
        this.measure = measure;
        this.filter = filter;
        this.retainer = retainer;
        this.render = render;
        this.firstShown = firstShown;
    }

    @Override
    public final boolean equals(Object other) {
        // The same-reference check returns early without comparing all eight fields.
        if (this == other) {
            return true;
        }
        // This also rejects null, since instanceof is false for a null reference.
        if (!(other instanceof GenerationSnapshot)) {
            return false;
        }
        GenerationSnapshot state = (GenerationSnapshot) other;
        if (visibility != state.visibility) {
            return false;
        }
        if (layout != state.layout) {
            return false;
        }
        if (cache != state.cache) {
            return false;
        }
        if (measure != state.measure) {
            return false;
        }
        if (filter != state.filter) {
            return false;
        }
        if (retainer != state.retainer) {
            return false;
        }
        if (render != state.render) {
            return false;
        }
        return firstShown == state.firstShown;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so the starting value is visibility * 31;
        // for example, visibility 2 gives 62 before layout is folded in.
        int result = Integer.hashCode(visibility) * 31;
        result = StringBuilders.accumulateIntHash(layout, result, 31);
        result = StringBuilders.accumulateIntHash(cache, result, 31);
        result = StringBuilders.accumulateIntHash(measure, result, 31);
        result = StringBuilders.accumulateIntHash(filter, result, 31);
        result = StringBuilders.accumulateIntHash(retainer, result, 31);
        result = StringBuilders.accumulateIntHash(render, result, 31);
        // firstShown's hash is added last with no further multiplication, matching its position as
        // the last field compared in equals.
        return Integer.hashCode(firstShown) + result;
    }

    @Override
    public final String toString() {
        // The text is built across helper calls that receive field values together with the label
        // strings. The second helper is given ", render=" last, so render is appended directly
        // after it.
        StringBuilder sb = StringBuilders.startString(
                "GenerationSnapshot(visibility=", visibility,
                ", layout=", layout, ", cache=");
        StringBuilders.appendPair(cache, measure,
                ", measure=", ", filter=", sb);
        StringBuilders.appendPair(filter, retainer,
                ", retainer=", ", render=", sb);
        sb.append(render);
        sb.append(", firstShown=").append(firstShown);
        sb.append(")");
        return sb.toString();
    }
}
