// Stands in for the set that CompositionLocalDefaults case 14 reads before it returns Unit, under the name LocalDeviceFingerprint: a set of keys, empty until something adds one.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LocalDeviceFingerprint {
    public static final Set getValue = Collections.synchronizedSet(new LinkedHashSet());

    private LocalDeviceFingerprint() {
    }
}
