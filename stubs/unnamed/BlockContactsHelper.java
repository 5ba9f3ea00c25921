// Stands in for Kotlin's kotlin.collections.EmptyMap (the empty map Kotlin's emptyMap() gives) under the app's renamed holder BlockContactsHelper.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class BlockContactsHelper {
    private BlockContactsHelper() {
    }

    /** The empty map. */
    public static final Map UserColor = Collections.emptyMap();
}
