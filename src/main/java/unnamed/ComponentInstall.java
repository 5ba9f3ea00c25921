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
     * The serializer is created on first use and then cached (ServiceFactory kind 20's object serializer, written here
     * while ServiceFactory is left out).
     */
    public static final Lazy serializerLazy = FloatFormatter.lazy(LazyMode.PUBLICATION, (rh2) () -> new uf4("com.renvorio.capyplayer.tv.navigation.ComponentInstall", INSTANCE, new java.lang.annotation.Annotation[0]));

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
