/*
 * Returns the shared AggregateFavoritesSerializer instance from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AggregateFavoritesCompanion {
    public final KSerializer serializer() {
        return AggregateFavoritesSerializer.INSTANCE;
    }
}
