/*
 * Gives out the one TmdbCategorySerializer instance as TmdbCategory's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** TmdbCategory's companion: its serializer. */
public final class TmdbCategoryCompanion {
    public final KSerializer serializer() {
        return TmdbCategorySerializer.INSTANCE;
    }
}
