// Stands in for kotlinx.serialization's serializer cache lookup: the built-in or generated serializer of a class, or null.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

public final class SerializerLookup {
    public static KSerializer findBuiltinAdapter(xi0 clazz) {
        return SerializersKt.serializerOrNull(clazz);
    }
}
