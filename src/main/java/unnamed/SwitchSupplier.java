package unnamed;

/** Suppliers chosen by kind: kind 11 is TvContentLoader.publish's default guard, which always lets the state be written. */
public final class SwitchSupplier implements Supplier2 {
    public final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            return Boolean.TRUE;
        }
        throw new IllegalStateException("SwitchSupplier kind " + kind + " is not written");
    }
}
