package unnamed;

public final class ObjectPoolFactory extends RetryPolicy {

    public final int kind;

    public ObjectPoolFactory(int kind) {
        // Passes 16 and Integer.MAX_VALUE to RetryPolicy.
        super(16, Integer.MAX_VALUE);
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // Kinds 0 and 1 create specific types. Any other kind creates Default.
        switch (kind) {

            case 0: return new SourceState2();
            case 1: return new ResettableSlot();
            default: return new Default();
        }
    }
}
