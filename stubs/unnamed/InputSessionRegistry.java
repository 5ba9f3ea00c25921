// Stands in for Compose's InputMethodSession: the input connections one platform text input session handed the input method, each held weakly (ConnectionRef to an InputSessionEntry); disposing it closes them (ActionCallback kind 0).
package unnamed;

public final class InputSessionRegistry {
    public final Object lock = new Object();
    public boolean disposed;
    public final MutableVector sessions = new MutableVector(new Object[16]);
}
