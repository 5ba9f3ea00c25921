package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of Credit: its serializer.
 */
public final class CreditCompanion {
    public final KSerializer serializer() {
        return CreditSerializer.INSTANCE;
    }
}
