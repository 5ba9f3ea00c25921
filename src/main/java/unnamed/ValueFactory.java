package unnamed;

/** The first value of a saved state (kind 7: the hero carousel's selected key, none yet). */
public final class ValueFactory implements Supplier2 {
    private final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ComposeHelpers2.createState(null);
    }
}
