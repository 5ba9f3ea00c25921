/*
 * Stateless singleton whose serializer is created once by a SettingsFactory through a lazy holder,
 * and then served from the cache.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

@ClassKind
public final class Settings {
    public static final Settings INSTANCE = new Settings();
    public static final Lazy cachedSerializer = FlowRunner.lazy(LazyMode.PUBLICATION, new SettingsFactory(21));

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every Settings object equals every other, which matches the constant hash code.
        if (!(obj instanceof Settings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 327337135;
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}
