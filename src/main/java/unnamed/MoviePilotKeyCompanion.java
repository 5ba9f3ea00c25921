package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of MoviePilotKey: its serializer.
 */
public final class MoviePilotKeyCompanion {
    public final KSerializer serializer() {
        return MoviePilotKeySerializer.INSTANCE;
    }
}
