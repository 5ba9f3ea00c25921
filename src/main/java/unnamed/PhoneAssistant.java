package unnamed;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Serializable singleton. Every instance is equal to every other, and the hash code is fixed.
 */
@Sourced
public final class PhoneAssistant {
    public static final PhoneAssistant INSTANCE = new PhoneAssistant();
    /**
     * In PUBLICATION mode, racing threads may each build a serializer, but only one value is ever
     * returned. (FactoryProvider kind 28's object serializer, written here while FactoryProvider is left out.)
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new uf4("com.example.capyplayer.tv.navigation.PhoneAssistant", INSTANCE, new java.lang.annotation.Annotation[0]));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PhoneAssistant);
    }

    @Override
    public final int hashCode() {
        return -1846148964;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "PhoneAssistant";
    }
}
