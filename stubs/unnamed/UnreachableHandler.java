// Stands in for Kotlin's throw helpers under the app's renamed name UnreachableHandler (merged helpers).
package unnamed;

public class UnreachableHandler extends Errors implements ListenerEvent {
    /** The analytics event kind (11: the player released, flag 1028; 4: flag 1034); -1 for the helpers. */
    public final int kind;

    protected UnreachableHandler() {
        this.kind = -1;
    }

    public UnreachableHandler(int kind) {
        this.kind = kind;
    }

    /** The stand-in analytics listeners have no callback for these events: they reach them and do nothing. */
    @Override
    public void dispatchTo(Object listener) {
    }
}
