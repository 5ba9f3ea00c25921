/*
 * Supplies the kotlinx.serialization serializer held in ComponentIconSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FeatureSerializerHolder {
    public final KSerializer serializer() {
        return ComponentIconSerializer.INSTANCE;
    }
}
