package unnamed;

import kotlinx.serialization.KSerializer;

public final class GenreItemsSerializerProvider {
    public final KSerializer serializer() {
        return GenreItemsSerializer.INSTANCE;
    }
}
