package unnamed;

/**
 * The disposal of a ProviderCallbacks effect (kind 0, 1 or 2, after the effect that made it):
 * each forgets the listener's current item when the effect leaves.
 */
public final class ListenerHandle implements DisposeHandle {
    public final ItemListener listener;
    public final int kind;

    public ListenerHandle(ItemListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        listener.reset();
    }
}
