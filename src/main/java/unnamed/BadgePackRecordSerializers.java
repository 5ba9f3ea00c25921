/*
 * Companion whose serializer() returns the shared BadgePackRecordSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BadgePackRecordSerializers {
    public final KSerializer serializer() {
        return BadgePackRecordSerializer.INSTANCE;
    }
}
