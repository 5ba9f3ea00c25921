// Stands in for the observer side of Room's InvalidationTracker (ResumeDispatch kind 18, its notifyInvalidatedObservers): the
// registered observers' wrappers by observer, guarded by lock. The app registers none: its queries observe through flows.
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationObservers {
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashMap<Object, Entry> entries = new LinkedHashMap<>();

    /** A registered observer's wrapper (Room's ObserverWrapper). */
    public static final class Entry {
    }
}
