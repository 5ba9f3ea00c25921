// Stands in for one waiting continuation in a Latch's awaiters (WaiterList): opening the latch resumes it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class Waiter {
    public final Continuation continuation;

    public Waiter(Continuation continuation) {
        this.continuation = continuation;
    }

    public void resume() {
        continuation.resumeWith(Unit.INSTANCE);
    }
}
