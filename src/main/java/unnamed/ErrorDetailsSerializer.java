/*
 * Reads and writes ErrorDetails as a structure of four elements. deserialize takes the elements in
 * whatever order the decoder yields them, records each one in a bitmask and rejects input that
 * lacks code or message. serialize always writes code and message, and writes the optional pair
 * under the encoder's rule for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ErrorDetails: code and message always, the server id and the retry flag when
 * they differ from their defaults (or the encoder asks for defaults).
 */
public final class ErrorDetailsSerializer implements GeneratedSerializer {
    public static final ErrorDetailsSerializer INSTANCE = new ErrorDetailsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks serverId and retryable as optional, so input may leave them out.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ErrorDetails", INSTANCE, 4);
        builder.addElement("code", false);
        builder.addElement("message", false);
        builder.addElement("serverId", true);
        builder.addElement("retryable", true);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ErrorCode code = null;
        String message = null;
        String serverId = null;
        boolean retryable = false;
        // Bit n set means element n was read; bits 0 and 1 stand for the required code and
        // message.
        int seen = 0;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements follow.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                code = (ErrorCode) composite.decodeSerializableElement(descriptor, 0, ErrorCode.Companion.serializer(), code);
            } else if (index == 1) {
                message = composite.decodeStringElement(descriptor, 1);
            } else if (index == 2) {
                serverId = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, serverId);
            } else if (index == 3) {
                retryable = composite.decodeBooleanElement(descriptor, 3);
            } else {
                // Any index other than the four elements and -1 ends decoding with an error.
                throw new UnknownFieldException(index);
            }
            // For input that holds only code and retryable, seen ends as 1 | 8 = 9.
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        // With seen 9, 9 & 3 is 1, not 3, so the missing message is reported as a missing field
        // instead of reaching the constructor as null.
        if ((seen & 3) != 3) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        }
        // Absent optional elements keep their starting values, null and false, which are the same
        // as ErrorDetails' defaults.
        return new ErrorDetails(code, message, serverId, retryable);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ErrorDetails details = (ErrorDetails) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, ErrorCode.Companion.serializer(), details.code);
        composite.encodeStringElement(descriptor, 1, details.message);
        // serverId is written when it is not null, or when the encoder asks for defaults;
        // otherwise a null id is left out.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || details.serverId != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, details.serverId);
        }
        // In the same way, retryable is written only when it is true, unless defaults are
        // requested.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || details.retryable) {
            composite.encodeBooleanElement(descriptor, 3, details.retryable);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order follows the descriptor's element indices; serverId's serializer is wrapped as
        // nullable.
        return new KSerializer[]{ErrorCode.Companion.serializer(), StringSerializer.INSTANCE, MediaUtils.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
