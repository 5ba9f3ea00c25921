package unnamed;

/**
 * A key's handle in an ObserverRegistry (kind 18): invoked with a value, it queues that value for
 * the key and applies the queue at once.
 */
public final class HandleCallback implements Callback {
    public final int kind;
    public final ObserverRegistry registry;
    public final CoroutineCallback key;

    public HandleCallback(int kind, ObserverRegistry registry, CoroutineCallback key) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
    }

    @Override
    public Object invoke(Object value) {
        this.registry.operations.add(new KeyValueEntry(this.key, value));
        this.registry.onStart();
        return kotlin.Unit.INSTANCE;
    }
}
