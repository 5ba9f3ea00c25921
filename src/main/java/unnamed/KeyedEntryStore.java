package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A keyed store whose entries can be switched off (ActionRunner4 kind 24 looks a key's value up:
 * null when the entry is missing or disabled). Lookups check the guard first: a closed store
 * throws.
 */
public final class KeyedEntryStore {
    public final Guard stateGuard = new Guard();
    public final Map entries = new LinkedHashMap();

    /** Throws from verify once the store is closed. */
    public static final class Guard {
        private volatile boolean closed;

        public void close() {
            closed = true;
        }

        public void verify() {
            if (closed) {
                throw new IllegalStateException("The store is closed");
            }
        }
    }
}
