package unnamed;

public final class GenreItemsSerializer implements SerializerFactory {
    public static final GenreItemsSerializer INSTANCE;
    private static final FieldDescriptor descriptor;

    static {
        GenreItemsSerializer genreItemsSerializer = new GenreItemsSerializer();
        INSTANCE = genreItemsSerializer;
        // Element 0 is source, 1 is genre and 2 is libraryId. Only libraryId is optional.
        // deserialize, serialize and childSerializers must all keep these indexes.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.renvorio.capyplayer.tv.core.model.ListScope.GenreItems", genreItemsSerializer, 3);
        generated.addElement("source", false);
        generated.addElement("genre", false);
        generated.addElement("libraryId", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(DataReader decoder) {
        FieldDescriptor serialDescriptor = descriptor;
        DecodeSession session = decoder.begin(serialDescriptor);
        LazyValue[] lazySerializers = GenreItems.childSerializers;
        boolean reading = true;
        CacheEntry cacheEntry = null;
        int i = 0;
        Genre genre = null;
        String str = null;
        while (reading) {
            // -1 ends the loop. Any index other than 0, 1 or 2 goes to throwUnknownField.
            int h = session.nextIndex(serialDescriptor);
            if (h == -1) {
                reading = false;
            } else if (h == 0) {
                cacheEntry = (CacheEntry) session.readElement(serialDescriptor, 0, (ValueSerializer) lazySerializers[0].getValue(), cacheEntry);
                // Bits in i record which elements were read: 1 for source, 2 for genre, 4 for
                // libraryId. Source and genre alone give 3, and GenreItems receives this mask.
                i |= 1;
            } else if (h == 1) {
                genre = (Genre) session.readElement(serialDescriptor, 1, GenreSerializer.INSTANCE, genre);
                i |= 2;
            } else if (h != 2) {
                TypeCasts.throwUnknownField(h);
                return null;
            } else {
                str = (String) session.readNullableElement(serialDescriptor, 2, TextSerializer.INSTANCE, str);
                i |= 4;
            }
        }
        session.finish(serialDescriptor);
        return new GenreItems(i, cacheEntry, genre, str);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Same order as the descriptor. Only the third serializer accepts null.
        return new ValueSerializer[]{(ValueSerializer) GenreItems.childSerializers[0].getValue(), GenreSerializer.INSTANCE, SerializerUtils.nullable(TextSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(DataWriter encoder, Object obj) {
        GenreItems value = (GenreItems) obj;
        FieldDescriptor serialDescriptor = descriptor;
        EncodeSession output = encoder.begin(serialDescriptor);
        ValueSerializer sourceSerializer = (ValueSerializer) GenreItems.childSerializers[0].getValue();
        CacheEntry cacheEntry = value.source;
        String str = value.libraryId;
        output.writeElement(serialDescriptor, 0, sourceSerializer, cacheEntry);
        output.writeElement(serialDescriptor, 1, GenreSerializer.INSTANCE, value.genre);
        // libraryId is written only when it is non-null or the encoder asks for defaults, so a
        // null value is normally omitted.
        if (output.shouldWriteDefaults(serialDescriptor) || str != null) {
            output.writeNullableElement(serialDescriptor, 2, TextSerializer.INSTANCE, str);
        }
        output.finish(serialDescriptor);
    }

    @Override
    public final FieldDescriptor getDescriptor() {
        return descriptor;
    }
}
