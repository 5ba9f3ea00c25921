/*
 * Hands out MediaServerResourceSerializer.INSTANCE as the serializer for server resources.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MediaServerResourceCompanion {
    public final KSerializer serializer() {
        return MediaServerResourceSerializer.INSTANCE;
    }
}
