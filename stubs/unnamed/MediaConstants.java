// Stands in for Media3's C constants as the DRM data names them: UUID_NIL, the uuid that applies to every DRM scheme.
package unnamed;

import java.util.UUID;

public final class MediaConstants {
    public static final UUID UUID_NIL = new UUID(0L, 0L);

    private MediaConstants() {
    }
}
