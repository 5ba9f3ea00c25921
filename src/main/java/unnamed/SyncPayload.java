package unnamed;

import java.util.LinkedHashMap;

/** The values a sync sends (AppSuspendTask modes 24 and 25). */
public final class SyncPayload {
    public final LinkedHashMap values;

    public SyncPayload(LinkedHashMap values) {
        this.values = values;
    }
}
