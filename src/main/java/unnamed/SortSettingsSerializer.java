/*
 * Reads and writes SortSettings as a two-element structure, sortBy at index 0 and sortOrder at
 * index 1, each through its enum serializer. Both elements are optional, so a missing one decodes
 * to the default, DATE_ADDED or DESCENDING. On output, an element equal to that default is skipped
 * unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for SortSettings: sortBy and sortOrder, both optional, written only when they differ
 * from the default sort.
 */
public final class SortSettingsSerializer implements GeneratedSerializer {
    public static final SortSettingsSerializer INSTANCE = new SortSettingsSerializer();
    static final KSerializer sortBySerializer = new EnumSerializer("com.renvorio.capyplayer.tv.core.model.SortBy", SortBy.values());
    static final KSerializer sortOrderSerializer = new EnumSerializer("com.renvorio.capyplayer.tv.core.model.SortOrder", SortOrder.values());
    /**
     * The structure's shape, shared by both directions; its element indices must match the
     * branches of deserialize and the order of childSerializers.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.LibrarySort", INSTANCE, 2);
        builder.addElement("sortBy", true);
        builder.addElement("sortOrder", true);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        SortBy sortBy = null;
        SortOrder sortOrder = null;
        // mask records which elements appeared, bit 1 for sortBy and bit 2 for sortOrder; input
        // with only sortOrder ASCENDING gives mask 2 and SortSettings(DATE_ADDED, ASCENDING).
        int mask = 0;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 means no elements remain.
            if (index == -1) {
                break;
            } else if (index == 0) {
                sortBy = (SortBy) composite.decodeSerializableElement(descriptor, 0, sortBySerializer, sortBy);
                mask |= 1;
            } else if (index == 1) {
                sortOrder = (SortOrder) composite.decodeSerializableElement(descriptor, 1, sortOrderSerializer, sortOrder);
                mask |= 2;
            } else {
                // Any index beyond the two declared elements fails the decode.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new SortSettings(mask, sortBy, sortOrder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SortSettings settings = (SortSettings) value;
        // Builds the default sort, DATE_ADDED with DESCENDING, to compare each field against.
        SortSettings defaults = new SortSettings(3);
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Under a format that omits defaults, (NAME, DESCENDING) writes only sortBy.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || settings.sortBy != defaults.sortBy) {
            composite.encodeSerializableElement(descriptor, 0, sortBySerializer, settings.sortBy);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || settings.sortOrder != defaults.sortOrder) {
            composite.encodeSerializableElement(descriptor, 1, sortOrderSerializer, settings.sortOrder);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches element indices 0 and 1.
        return new KSerializer[]{sortBySerializer, sortOrderSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
