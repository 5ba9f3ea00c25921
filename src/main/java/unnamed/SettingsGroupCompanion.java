package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of SettingsGroup: its serializer.
 */
public final class SettingsGroupCompanion {
    public final KSerializer serializer() {
        return SettingsGroupSerializer.INSTANCE;
    }
}
