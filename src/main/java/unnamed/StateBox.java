package unnamed;

/**
 * The initial values PagedListUi remembers, by kind: 3 an empty state (the saved pending cursor),
 * 5 a position of 0 (the saved target position; an sm4, as StateActionRunner case 13 reads it), 4 the default of its page and item locals (none).
 */
public final class StateBox implements Supplier2 {
    private final int kind;

    public StateBox(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return ComposeHelpers2.createMutableState(null);
            case 5:
                return new sm4(0);
            default:
                return null;
        }
    }
}
