/*
 * Converts TimedComment values to and from a four-element structure of timeMs, mode, color and
 * text, through one descriptor built in the static block. serialize writes the elements in index
 * order; deserialize accepts them in whatever order the decoder reports, records which arrived in
 * a bitmask and hands that mask to the TimedComment constructor. childSerializers must keep the
 * same index order as the descriptor.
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
import kotlinx.serialization.internal.StringSerializer;

public final class TimedCommentSerializer implements SerializerFactory {
    public static final TimedCommentSerializer INSTANCE = new TimedCommentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.TimedComment", INSTANCE, 4);
        // The false flag marks each element as required rather than optional.
        descriptor1.addElement("timeMs", false);
        descriptor1.addElement("mode", false);
        descriptor1.addElement("color", false);
        descriptor1.addElement("text", false);
        descriptor = descriptor1;

    }

    @Override
    public KSerializer[] childSerializers() {
        // Positions match element indexes: long, int, int and string for indexes 0 to 3.
        KSerializer[] serializers = new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TimedComment self = (TimedComment) value;
        self.getClass();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, self.timeMs);
        composite.encodeIntElement(descriptor, 1, self.mode);
        composite.encodeIntElement(descriptor, 2, self.color);
        composite.encodeStringElement(descriptor, 3, self.text);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Local copy of the static descriptor, used for every decoder call below.
        SerialDescriptor descriptor = TimedCommentSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        long timeMs = 0;
        int mode = 0;
        int color = 0;
        String text = null;
        // The loop runs while done is true; index -1 ends it.
        boolean done = true;

        int index;
        // Bit i records that element i was read; e.g. all four give 0b1111, while a missing text
        // leaves 0b0111.
        int bitmask = 0;
        while (done) {
            index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0:
                    timeMs = composite.decodeLongElement(descriptor, 0);
                    bitmask |= 0b1;
                    break;
                case 1:
                    mode = composite.decodeIntElement(descriptor, 1);
                    bitmask |= 0b10;
                    break;
                case 2:
                    color = composite.decodeIntElement(descriptor, 2);
                    bitmask |= 0b100;
                    break;
                case 3:
                    text = composite.decodeStringElement(descriptor, 3);
                    bitmask |= 0b1000;
                    break;
                default:
                    // Any index outside 0 to 3 goes to throwUnknownField.
                    TypeCasts.throwUnknownField(index);
                    return null;
            }
        }

        composite.endStructure(descriptor);
        // Argument order differs from element order: mask, mode, color, then timeMs and text.
        return new TimedComment(bitmask, mode, color, timeMs, text);
    }

}
