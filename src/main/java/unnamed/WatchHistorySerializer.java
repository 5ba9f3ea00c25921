package unnamed;

/**
 * Serializer for WatchHistory with four nullable elements. The index of each element is fixed by
 * the order in the descriptor.
 */
public final class WatchHistorySerializer implements StructSerializer {
    public static final WatchHistorySerializer INSTANCE = new WatchHistorySerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The addElement order sets indices 0 to 3. Those indices must match the case labels in
        // deserialize, the slots in childSerializers and the indices used in serialize.
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("com.example.capyplayer.tv.core.model.WatchHistory", INSTANCE, 4);
        generatedDescriptor.addElement("lastWatched", true);
        generatedDescriptor.addElement("playCount", true);
        generatedDescriptor.addElement("completed", true);
        generatedDescriptor.addElement("dateAdded", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = WatchHistorySerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit mask of the fields present in the input
        int seenFields = 0;
        String lastWatched = null;
        Integer playCount = null;
        Boolean completed = null;
        String dateAdded = null;
        while (reading) {
            // -1 ends the structure. Elements can arrive in any order, and absent ones stay null.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    lastWatched = (String) input.decodeNullableElement(descriptor, 0, StringValueSerializer.INSTANCE, lastWatched);
                    // The bits are 1, 2, 4 and 8 for indices 0 to 3. For example, input holding
                    // only playCount and completed gives 6.
                    seenFields |= 1;
                    break;
                case 1:
                    playCount = (Integer) input.decodeNullableElement(descriptor, 1, IntValueSerializer.INSTANCE, playCount);
                    seenFields |= 2;
                    break;
                case 2:
                    completed = (Boolean) input.decodeNullableElement(descriptor, 2, BooleanValueSerializer.INSTANCE, completed);
                    seenFields |= 4;
                    break;
                case 3:
                    dateAdded = (String) input.decodeNullableElement(descriptor, 3, StringValueSerializer.INSTANCE, dateAdded);
                    seenFields |= 8;
                    break;
                default:
                    // An index outside 0 to 3 goes to unknownIndex, and no object is built.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        return new WatchHistory(seenFields, lastWatched, playCount, completed, dateAdded);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // The serializer order must follow the descriptor indices; the string serializer covers
        // both 0 and 3.
        return new ValueSerializer[]{SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(IntValueSerializer.INSTANCE), SerializerUtils.nullable(BooleanValueSerializer.INSTANCE), SerializerUtils.nullable(stringSerializer)};
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        WatchHistory history = (WatchHistory) value;
        String dateAdded = history.dateAdded;
        Boolean completed = history.completed;
        Integer playCount = history.playCount;
        String lastWatched = history.lastWatched;
        TypeDescriptor descriptor = WatchHistorySerializer.descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor);
        // A null element is written only when the encoder asks for defaults; otherwise it is left
        // out of the output.
        if (output.shouldEncodeDefaults(descriptor) || lastWatched != null) {
            output.encodeNullableElement(descriptor, 0, StringValueSerializer.INSTANCE, lastWatched);
        }
        if (output.shouldEncodeDefaults(descriptor) || playCount != null) {
            output.encodeNullableElement(descriptor, 1, IntValueSerializer.INSTANCE, playCount);
        }
        if (output.shouldEncodeDefaults(descriptor) || completed != null) {
            output.encodeNullableElement(descriptor, 2, BooleanValueSerializer.INSTANCE, completed);
        }
        if (output.shouldEncodeDefaults(descriptor) || dateAdded != null) {
            output.encodeNullableElement(descriptor, 3, StringValueSerializer.INSTANCE, dateAdded);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
