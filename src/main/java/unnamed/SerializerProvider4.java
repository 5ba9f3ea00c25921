/*
 * serializer() returns whatever PersonSerializer.INSTANCE holds; the class keeps no state of its
 * own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
    public final KSerializer serializer() {
        return PersonSerializer.INSTANCE;
    }
}
