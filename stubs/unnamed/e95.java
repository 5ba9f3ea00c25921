// Stands in for merged helpers under the obfuscated name e95; here z, kotlinx.serialization's serializer(KClass).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

public final class e95 {
    private e95() {
    }

    public static KSerializer z(xi0 kClass) {
        return SerializersKt.serializer(kClass);
    }
}
