/*
 * Supplies the kotlinx.serialization serializer held in TimedCommentSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder22 {
    public final KSerializer serializer() {
        return TimedCommentSerializer.INSTANCE;
    }
}
