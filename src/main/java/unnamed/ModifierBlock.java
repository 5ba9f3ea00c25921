package unnamed;

/**
 * A semantics block of a row (kind 16: the collection header's action row, CollectionContent);
 * the compact core keeps no accessibility tree, so it sets nothing.
 */
public final class ModifierBlock implements Callback {
    public final int kind;

    public ModifierBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object properties) {
        return o57.a;
    }
}
