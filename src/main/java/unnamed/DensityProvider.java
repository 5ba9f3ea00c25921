/*
 * Reports the two float values of whatever density currently returns, and keeps the last consumer
 * it created.
 */
package unnamed;

public final class DensityProvider
implements he1 {
    public NetworkHolder consumer;
    public DensityValue density = WindowBoundsProvider.KeyF10;

    @Override
    public final float Y() {
        return this.density.current().Y();
    }

    @Override
    public final float a() {
        return this.density.current().a();
    }

    public final NetworkHolder bindConsumer(Callback callback) {
        return this.createConsumer(new ConsumerLambda(0, callback));
    }

    /**
     * Each call builds a new NetworkHolder with the callback as delegate and replaces consumer;
     * bindConsumer first wraps its callback in ConsumerLambda kind 0.
     */
    public final NetworkHolder createConsumer(Callback callback) {
        NetworkHolder multiRoleAdapter = new NetworkHolder();
        multiRoleAdapter.delegate = callback;
        this.consumer = multiRoleAdapter;
        return multiRoleAdapter;
    }
}
