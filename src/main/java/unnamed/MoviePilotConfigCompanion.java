package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of MoviePilotConfig: its serializer.
 */
public final class MoviePilotConfigCompanion {
    public final KSerializer serializer() {
        return MoviePilotConfigSerializer.INSTANCE;
    }
}
