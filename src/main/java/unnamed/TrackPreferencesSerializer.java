/*
 * Converts PlaybackSettings to and from kotlinx.serialization form as a structure named
 * TrackPreferences. It has seven optional elements: two remember flags, four nullable language
 * strings and a nullable external subtitle. Decoding accepts the elements in any order, keeps a
 * bitmask of the ones seen and passes that mask to PlaybackSettings with the values. Encoding
 * leaves out any element still at its default unless the encoder asks for defaults. Element
 * indices 0 to 6 must stay aligned across the descriptor, childSerializers, the decode switch and
 * the encode calls.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TrackPreferencesSerializer implements GeneratedSerializer {

    public static final TrackPreferencesSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        TrackPreferencesSerializer instance = new TrackPreferencesSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.TrackPreferences", instance, 7);
        // true marks each element as optional, so input may leave any of them out.
        builder.addElement("rememberAudio", true);
        builder.addElement("rememberSubtitles", true);
        builder.addElement("lastAudioLanguage", true);
        builder.addElement("lastSubtitleLanguage", true);
        builder.addElement("preferredAudioLanguage", true);
        builder.addElement("preferredSubtitleLanguage", true);
        builder.addElement("lastExternalSubtitle", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // Each language string is wrapped as nullable, so an explicit null is accepted as well as
        // a string.
        KSerializer nullableString = MediaUtils.nullable(string);
        KSerializer nullableString2 = MediaUtils.nullable(string);
        KSerializer nullableString3 = MediaUtils.nullable(string);
        KSerializer nullableString4 = MediaUtils.nullable(string);
        KSerializer nullableExternal = MediaUtils.nullable(ExternalSubtitleSerializer.INSTANCE);
        KSerializer boolSerializer = BooleanSerializer.INSTANCE;
        // Array order follows the element indices: the two booleans at 0 and 1, then the four
        // strings, then the external subtitle at 6.
        return new KSerializer[]{boolSerializer, boolSerializer, nullableString, nullableString2, nullableString3, nullableString4, nullableExternal};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder input) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder decoder = input.beginStructure(descriptor2);
        boolean cont = true;
        // Absent elements keep these starting values of false or null; only the mask shows which
        // values were actually read.
        boolean rememberAudio = false;
        boolean rememberSubtitles = false;
        String lastAudio = null;
        String lastSubtitle = null;
        String pref = null;
        String prefSub = null;
        ExternalSubtitle lastExt = null;
        // Bit n is set when element n is read, e.g. input with only rememberAudio and
        // lastAudioLanguage gives 1 | 4 = 5.
        int index = 0;
        while (cont) {
            int element = decoder.decodeElementIndex(descriptor2);
            switch (element) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    rememberAudio = decoder.decodeBooleanElement(descriptor2, 0);
                    index |= 1;
                    break;
                case 1:
                    rememberSubtitles = decoder.decodeBooleanElement(descriptor2, 1);
                    index |= 2;
                    break;
                case 2:
                    // The current local is handed in as the element's previous value.
                    lastAudio = (String) decoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, lastAudio);
                    index |= 4;
                    break;
                case 3:
                    lastSubtitle = (String) decoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, lastSubtitle);
                    index |= 8;
                    break;
                case 4:
                    pref = (String) decoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, pref);
                    index |= 16;
                    break;
                case 5:
                    prefSub = (String) decoder.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, prefSub);
                    index |= 32;
                    break;
                case 6:
                    lastExt = (ExternalSubtitle) decoder.decodeNullableSerializableElement(descriptor2, 6, ExternalSubtitleSerializer.INSTANCE, lastExt);
                    index |= 64;
                    break;
                default:
                    // Any index beyond 6 is rejected with an exception.
                    TypeCasts.throwUnknownField(element);
                    return null;
            }
        }
        decoder.endStructure(descriptor2);
        // The mask is the first constructor argument, ahead of the seven values in element order.
        return new PlaybackSettings(index, rememberAudio, rememberSubtitles, lastAudio, lastSubtitle, pref, prefSub, lastExt);
    }

    @Override
    public final void serialize(Encoder output, Object value) {
        PlaybackSettings prefs = (PlaybackSettings) value;
        // Throws NullPointerException at once if value is null.
        prefs.getClass();
        ExternalSubtitle lastExt = prefs.lastExternalSubtitle;
        String prefSub = prefs.preferredSubtitleLanguage;
        String pref = prefs.preferredAudioLanguage;
        // The lastSelectedSubtitleLanguage and lastSelectedAudioLanguage properties are written
        // under the element names lastSubtitleLanguage and lastAudioLanguage.
        String lastSubtitle = prefs.lastSelectedSubtitleLanguage;
        String lastAudio = prefs.lastSelectedAudioLanguage;
        boolean rememberSubtitles = prefs.rememberSubtitles;
        boolean rememberAudio = prefs.rememberAudio;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder encoder = output.beginStructure(descriptor2);
        // Unless the encoder asks for defaults, rememberAudio is written only when it is false, so
        // a true value is left out of the output; rememberSubtitles follows the same rule.
        if (encoder.shouldEncodeElementDefault(descriptor2, 0) || !rememberAudio) {
            encoder.encodeBooleanElement(descriptor2, 0, rememberAudio);
        }
        if (encoder.shouldEncodeElementDefault(descriptor2, 1) || !rememberSubtitles) {
            encoder.encodeBooleanElement(descriptor2, 1, rememberSubtitles);
        }
        // Unless defaults are requested, the four strings and the external subtitle are written
        // only when non-null. For example, settings with every string null and both flags true
        // encode as an empty structure.
        if (encoder.shouldEncodeElementDefault(descriptor2, 2) || lastAudio != null) {
            encoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, lastAudio);
        }
        if (encoder.shouldEncodeElementDefault(descriptor2, 3) || lastSubtitle != null) {
            encoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, lastSubtitle);
        }
        if (encoder.shouldEncodeElementDefault(descriptor2, 4) || pref != null) {
            encoder.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, pref);
        }
        if (encoder.shouldEncodeElementDefault(descriptor2, 5) || prefSub != null) {
            encoder.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, prefSub);
        }
        if (encoder.shouldEncodeElementDefault(descriptor2, 6) || lastExt != null) {
            encoder.encodeNullableSerializableElement(descriptor2, 6, ExternalSubtitleSerializer.INSTANCE, lastExt);
        }
        encoder.endStructure(descriptor2);
    }
}
