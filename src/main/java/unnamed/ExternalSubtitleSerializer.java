/*
 * Converts ExternalSubtitle to and from kotlinx.serialization's structured format by hand, through
 * one descriptor whose element indices 0 to 4 are url, label, language, mimeType and contentKey.
 * Deserialization gathers elements by index in whatever order the decoder reports them and only
 * then checks for url. Serialization always writes url and writes each other field only when it is
 * non-null or the format asks for defaults. The descriptor, both directions and childSerializers
 * all rely on that one index order, so a field added or moved must change all four together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ExternalSubtitle: five strings; url is required, the others may be null.
 */
public final class ExternalSubtitleSerializer implements GeneratedSerializer {
    public static final ExternalSubtitleSerializer INSTANCE = new ExternalSubtitleSerializer();
    private static final KSerializer nullableString = MediaUtils.nullable(StringSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // The 5 must equal the number of addElement calls below. The serial name is also the one a
        // MissingFieldException reports.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ExternalSubtitle", INSTANCE, 5);
        // The second argument is isOptional. Only url is marked required; the other four may be
        // absent from the input and then stay null.
        builder.addElement("url", false);
        builder.addElement("label", true);
        builder.addElement("language", true);
        builder.addElement("mimeType", true);
        builder.addElement("contentKey", true);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String[] values = new String[5];
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        while (true) {
            // The decoder returns -1 once the structure has no more elements. Elements can arrive
            // in any order, so each one is stored by its index.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                values[0] = composite.decodeStringElement(descriptor, 0);
            } else if (index > 0 && index < 5) {
                // The current slot value is passed as the previous value. A slot not yet seen is
                // null.
                values[index] = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
            } else {
                // Any index outside 0 to 4 means the descriptor and the input disagree.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // decodeStringElement never yields null, so a null here only means url never appeared in
        // the input.
        if (values[0] == null) {
            throw new kotlinx.serialization.MissingFieldException("url", descriptor.getSerialName());
        }
        return new ExternalSubtitle(values[0], values[1], values[2], values[3], values[4]);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ExternalSubtitle subtitle = (ExternalSubtitle) value;
        String[] values = {subtitle.url, subtitle.label, subtitle.language, subtitle.mimeType, subtitle.contentKey};
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, subtitle.url);
        for (int i = 1; i < 5; i++) {
            // A null label is skipped unless defaults are encoded; decoding then leaves it null,
            // so the round trip still gives back an equal ExternalSubtitle.
            if (composite.shouldEncodeElementDefault(descriptor, i) || values[i] != null) {
                composite.encodeNullableSerializableElement(descriptor, i, StringSerializer.INSTANCE, values[i]);
            }
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot 0 is a plain string and slots 1 to 4 are nullable, matching the descriptor's
        // required and optional flags.
        return new KSerializer[]{StringSerializer.INSTANCE, nullableString, nullableString, nullableString, nullableString};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
