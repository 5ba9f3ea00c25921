package unnamed;

/**
 * The default of a composition local made with a kind: kind 17 (StyleDefaults.LocalStyle) has no
 * style until one is provided, so its default is null.
 */
public final class StateFlowConfig implements Supplier2 {
    public final int kind;

    public StateFlowConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                return null;
            default:
                throw new IllegalStateException("no default for kind " + this.kind);
        }
    }
}
