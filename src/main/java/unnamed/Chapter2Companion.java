package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of Chapter2 (a chapter): its serializer.
 */
public final class Chapter2Companion {
    public final KSerializer serializer() {
        return Chapter2Serializer.INSTANCE;
    }
}
