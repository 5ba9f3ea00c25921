package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's item key (kind 22: a genre row of the detail screen, keyed by the genre's id).
 */
public final class TaggedLambda implements Function1 {
    public final int kind;

    public TaggedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((Genre) item).id;
    }
}
