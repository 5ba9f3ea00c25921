/*
 * Returns the shared GroupSerializer instance as this group's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SearchGroupSerializers {
    public final KSerializer serializer() {
        return GroupSerializer.INSTANCE;
    }
}
