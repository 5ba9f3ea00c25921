package unnamed;

/**
 * A store's sync coordinator's shutdown state: under lock it records the failure cause and
 * publishes ShutdownState.ShutDown in flow, where waiters stop.
 */
public final class ShutdownSignal {
    public final Object lock = new Object();
    public Throwable cause;
    public final MutableStateFlow2 flow;

    public ShutdownSignal(MutableStateFlow2 flow) {
        this.flow = flow;
    }
}
