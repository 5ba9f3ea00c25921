package unnamed;

// Stands in for androidx.lifecycle LifecycleOwner: g(), getPayload() and getStore() are the
// names the callers give getLifecycle(); an owner implements one of them.
public interface Context2 extends LifecycleOwner {
    @Override
    default Payload g() {
        return getPayload();
    }

    default Payload getPayload() {
        return getStore();
    }

    default Payload getStore() {
        return g();
    }
}
