package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of Genre: its serializer.
 */
public final class GenreCompanion {
    public final KSerializer serializer() {
        return GenreSerializer.INSTANCE;
    }
}
