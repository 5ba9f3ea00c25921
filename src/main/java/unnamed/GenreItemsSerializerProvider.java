package unnamed;

public final class GenreItemsSerializerProvider {
    public final KSerializer serializer() {
        return GenreItemsSerializer.INSTANCE;
    }
}
