/*
 * Returns the KSerializer stored in rh3.a through a serializer() accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializers {

    public final KSerializer serializer() {
        return rh3.a;
    }
}
