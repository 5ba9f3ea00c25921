/*
 * Returns the KSerializer stored in rh4.a through a serializer() accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StreamSerializers {

    public final KSerializer serializer() {
        return rh4.a;
    }
}
