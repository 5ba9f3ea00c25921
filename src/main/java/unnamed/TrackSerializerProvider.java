/*
 * Returns the single TrackSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TrackSerializerProvider {
    public final KSerializer serializer() {
        return TrackSerializer.INSTANCE;
    }
}
