// Stands in for Kotlin's kotlin.LazyThreadSafetyMode under the app's renamed name LazyMode: its fields are that enum's values.
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
