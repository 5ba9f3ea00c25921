package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The AI providers the user added, and the id of the one that translates subtitles (null: none).
 */
@Sourced
public final class AiServicesSettings {
    /** The providers' list serializer, made on first use. */
    public static final Lazy[] childSerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(AiProviderSerializer.INSTANCE)),
            null
    };

    public final List providers;
    public final String subtitleTranslationProviderId;

    public AiServicesSettings(List providers, String subtitleTranslationProviderId) {
        this.providers = providers;
        this.subtitleTranslationProviderId = subtitleTranslationProviderId;
    }

    /** Deserialization constructor: an element whose bit of seenFields is unset takes its default. */
    public AiServicesSettings(int seenFields, String subtitleTranslationProviderId, List providers) {
        this((seenFields & 1) != 0 ? providers : EmptyList.INSTANCE, (seenFields & 2) != 0 ? subtitleTranslationProviderId : null);
    }

    /** No providers. */
    public AiServicesSettings() {
        this(EmptyList.INSTANCE, null);
    }

    /** A copy with this subtitle provider id. */
    public static AiServicesSettings withSelectedId(AiServicesSettings settings, String subtitleTranslationProviderId) {
        return new AiServicesSettings(settings.providers, subtitleTranslationProviderId);
    }

    /** The provider that translates subtitles, or null when the id names none. */
    public final AiProvider selected() {
        for (Object provider : providers) {
            if (Objects.equals(((AiProvider) provider).id, subtitleTranslationProviderId)) {
                return (AiProvider) provider;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiServicesSettings)) {
            return false;
        }
        AiServicesSettings that = (AiServicesSettings) other;
        return providers.equals(that.providers) && Objects.equals(subtitleTranslationProviderId, that.subtitleTranslationProviderId);
    }

    @Override
    public int hashCode() {
        return providers.hashCode() * 31 + Objects.hashCode(subtitleTranslationProviderId);
    }

    @Override
    public String toString() {
        return "AiServicesSettings(providers=" + providers + ", subtitleTranslationProviderId=" + subtitleTranslationProviderId + ")";
    }
}
