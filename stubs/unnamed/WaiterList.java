// Stands in for Compose's Latch as its awaiters are kept: the waiting continuations under its lock; a cancelled wait is taken off the list (ActionCallback kind 15).
package unnamed;

import java.util.ArrayList;

public final class WaiterList {
    public final Object lock = new Object();
    public Object waiters = new ArrayList();
}
