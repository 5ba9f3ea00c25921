package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of DanmakuSource: its serializer.
 */
public final class DanmakuSourceCompanion {
    public final KSerializer serializer() {
        return DanmakuSourceSerializer.INSTANCE;
    }
}
