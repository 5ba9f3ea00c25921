package unnamed;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

/**
 * Stateless singleton. Every instance is equal to every other, and the hash code is a fixed
 * constant.
 */
@Sourced
public final class ComponentInstall {
    public static final ComponentInstall INSTANCE = new ComponentInstall();
    /**
     * The serializer is created on first use and then cached.
     */
    public static final Lazy serializerLazy = FloatFormatter.lazy(LazyMode.PUBLICATION, new ServiceFactory(20));

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ComponentInstall) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -36817302;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "ComponentInstall";
    }
}
