/*
 * Converts Offset3 to and from a structure with a single required int element, nextOffset, under
 * the serial name set in the static block. serialize and deserialize both use that one descriptor,
 * and childSerializers lists an IntSerializer to match element 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PageCursorOffsetSerializer implements GeneratedSerializer {
    public static final PageCursorOffsetSerializer INSTANCE = new PageCursorOffsetSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.PageCursor.Offset", INSTANCE, 1);
        // false marks the element as not optional in the descriptor.
        generated.addElement("nextOffset", false);
        descriptor = generated;
    }

    /**
     * Reads fields until index -1. num gets bit 0 once nextOffset is seen and is passed with the
     * value, so a missing field gives num 0 and offset 0. An unknown index goes to TypeCasts.throwUnknownField and null
     * is returned.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PageCursorOffsetSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean flag = true;
        int num = 0;
        int offset = 0;

        while (flag) {
            // -1 is the CompositeDecoder signal that no elements are left.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                flag = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 lies outside this one-element descriptor.
                    TypeCasts.throwUnknownField(index);
                    return null;
                }

                offset = composite.decodeIntElement(descriptor, 0);
                num = 1;
            }
        }

        // endStructure is reached only after the -1 index, once every element has been read.
        composite.endStructure(descriptor);
        return new Offset3(num, offset);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Offset3 offset = (Offset3) value;
        // getClass dereferences value, so a null argument throws NullPointerException before
        // anything is written.
        offset.getClass();
        SerialDescriptor descriptor = PageCursorOffsetSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Writes the single field at index 0; every Offset3 writes nextOffset, so the output never
        // lacks it.
        composite.encodeIntElement(descriptor, 0, offset.nextOffset);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
