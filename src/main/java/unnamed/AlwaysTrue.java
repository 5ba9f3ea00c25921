/*
 * Shared zero-argument supplier whose invoke returns Boolean.TRUE on every call; INSTANCE is the
 * ready-made instance.
 */
package unnamed;

public final class AlwaysTrue extends ConstantBase implements Supplier2 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue(0);

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }

    public AlwaysTrue(int arity) {
        super(arity);
    }
}
