// Stands in for Compose's BroadcastFrameClock: the awaiters of the next frame under its lock; a cancelled awaiter is taken off the list (ActionCallback kind 1).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FrameScheduler {
    public final Object lock = new Object();
    public List awaiters = new ArrayList();
}
