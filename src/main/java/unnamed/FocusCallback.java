package unnamed;

/**
 * A semantics block of a screen's heading (kind 2: the collection's "Collection items" title,
 * CollectionContent); the compact core keeps no accessibility tree, so it sets nothing.
 */
public final class FocusCallback implements th2 {
    public final int kind;

    public FocusCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object properties) {
        return o57.a;
    }
}
