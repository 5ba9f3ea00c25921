// Stands in for kotlinx's DispatchedContinuation under the app's renamed name: the slot that holds its reusable cancellable
// continuation (or StateMarkers.CLAIMED while one is being claimed).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class DispatchedCall {
    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedCall.class, Object.class, "reusableCancellableContinuation");

    public volatile Object reusableCancellableContinuation;
}
