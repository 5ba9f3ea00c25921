// Stands in for kotlinx.serialization's GeneratedSerializer as the app's generated serializers implement it (no type parameters).
package unnamed;

import kotlinx.serialization.KSerializer;

public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
    @Override
    default KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
