package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

/**
 * Lazily made child serializers of the generated serializers; kind chooses which. Kind 17 is
 * ServerCapabilities.sortFields, a set of SortBy values.
 */
public final class LazyInitializer implements Function0 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                return new LinkedHashSetSerializer(SortSettingsSerializer.sortBySerializer);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
