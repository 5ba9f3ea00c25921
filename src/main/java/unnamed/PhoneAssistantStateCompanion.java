package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of PhoneAssistantState: its serializer.
 */
public final class PhoneAssistantStateCompanion {
    public final KSerializer serializer() {
        return PhoneAssistantStateSerializer.INSTANCE;
    }
}
