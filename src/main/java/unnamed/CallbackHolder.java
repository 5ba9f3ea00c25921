package unnamed;

/** Holds the latest callback a composition hands over (TaskLambda kind 11 replaces it). */
public final class CallbackHolder {
    public Supplier2 callback;

    public CallbackHolder(Supplier2 callback) {
        this.callback = callback;
    }
}
