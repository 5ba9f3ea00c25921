/*
 * Exposes the standard serializer set as the shared default.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public abstract class SerializerDefaults {
    public static final SerializersModule defaultSerializer = SerializersModuleKt.getEmptySerializersModule();
}
