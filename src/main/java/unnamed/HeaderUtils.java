package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Request header helpers of the player's data sources (HeaderInjectingDataSource): header names match case-insensitively.
 */
public final class HeaderUtils {
    /** The headers a request carries when nobody sets any. */
    public static final Map DEFAULTS = Collections.emptyMap();

    /** Puts name: value into headers, replacing an entry whose name differs only in case, so one name keeps one value. */
    public static void mergeHeader(String name, String value, Map headers) {
        Iterator keys = headers.keySet().iterator();
        while (keys.hasNext()) {
            if (StringUtils2.equals((String) keys.next(), name, true)) {
                keys.remove();
            }
        }
        headers.put(name, value);
    }
}
