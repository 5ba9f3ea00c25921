/*
 * Shared flow whose behaviour depends on which constructor built it. Mode 0 wraps a callback in a
 * ComputedValueHolder that also serves as its flow. Mode 1 uses the default clock in its
 * subscriptions and exposes the base flow.
 */
package unnamed;

public final class ScopedStateFlow extends SharedFlowBase {
    public final int mode;
    public final Object delegate;

    public ScopedStateFlow(Callback callback) {
        super(new LocalDefaultProvider(15));
        this.mode = 0;
        this.delegate = new ComputedValueHolder(callback);
    }

    public ScopedStateFlow(Supplier2 supplier2) {
        super(supplier2);
        this.mode = 1;
        this.delegate = Clock.DEFAULT;
    }

    @Override
    public final Subscription createSubscription(Object obj) {
        switch (this.mode) {
            case 0:
                boolean z = obj == null;
                return new Subscription(this, obj, z, null, null, null, true);
            // Mode 1 passes the default clock to each subscription it creates.
            default:
                return new Subscription(this, obj, obj == null, (Clock) this.delegate, null, null, true);
        }
    }

    @Override
    public Value asFlow() {
        switch (this.mode) {
            case 0:
                return (ComputedValueHolder) this.delegate;
            default:
                return super.asFlow();
        }
    }
}
