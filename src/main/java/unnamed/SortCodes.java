package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The numeric codes under which sort fields are stored in settings and backups.
 */
public final class SortCodes {
    public static final Map sortByCodes = new LinkedHashMap();

    static {
        for (SortBy sortBy : SortBy.values()) {
            sortByCodes.put(sortBy, sortBy.ordinal());
        }
    }

    private SortCodes() {
    }

    /** The field whose code is code, or null when no field has it. */
    public static SortBy fromCode(int code) {
        for (Object entry : sortByCodes.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (((Integer) e.getValue()) == code) {
                return (SortBy) e.getKey();
            }
        }
        return null;
    }
}
