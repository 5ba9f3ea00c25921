/*
 * Supplier that reads a counter of the captured CyclicCounter on each call. Kind 0 returns the
 * cycle counter's current value converted to float. Any other kind returns the primary counter's
 * current value as it is.
 */
package unnamed;

public final class ValueSupplier implements Supplier2 {
    public final int kind;
    public final CyclicCounter source;

    public ValueSupplier(CyclicCounter source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CyclicCounter source = this.source;
        switch (kind) {
            case 0:
                return (float) source.cycleCounter.current();
            default:
                return source.primaryCounter.current();
        }
    }
}
