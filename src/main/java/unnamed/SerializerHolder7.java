/*
 * Returns the shared GeneratedSerializer7.instance as the KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder7 {
    public final KSerializer serializer() {
        return GeneratedSerializer7.instance;
    }
}
