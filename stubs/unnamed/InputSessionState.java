// Stands in for the input state a platform text input host keeps: the active input request and the input still pending for it; a session's end clears both (ActionCallback kind 0).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InputSessionState {
    public final AtomicReference activeRequest = new AtomicReference();
    public final Pending pending = new Pending();

    /** The edits typed ahead of the active request, dropped when it ends. */
    public static final class Pending {
        public final java.util.ArrayList edits = new java.util.ArrayList();

        public void reset() {
            edits.clear();
        }
    }
}
