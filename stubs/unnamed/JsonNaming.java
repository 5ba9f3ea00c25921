// Stands in for kotlinx.serialization's JsonNamesMap namingStrategy (internal there): the naming strategy a Json applies to a class's element names.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

public final class JsonNaming {
    private JsonNaming() {
    }

    /** The strategy of json for a class descriptor; null for other kinds or without one. */
    public static JsonNamingStrategy namingStrategy(Json json, SerialDescriptor descriptor) {
        return descriptor.getKind() == StructureKind.CLASS.INSTANCE ? json.getConfiguration().getNamingStrategy() : null;
    }
}
