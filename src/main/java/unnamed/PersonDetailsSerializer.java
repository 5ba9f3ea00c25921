/*
 * kotlinx.serialization serializer for PersonDetails. A nine-element descriptor names the fields
 * in order, and identity and name are the only required ones. deserialize reads elements in
 * whatever order the decoder gives them and builds a bitmask of those it saw. serialize always
 * writes the two required fields and writes the optional ones only when they differ from their
 * defaults or the format asks for defaults. childSerializers gives one serializer per element, in
 * the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PersonDetailsSerializer implements GeneratedSerializer {
    public static final PersonDetailsSerializer INSTANCE = new PersonDetailsSerializer();
    /**
     * Shared by all three methods; its element indices are the case numbers in deserialize and the
     * index arguments in serialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 9 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.PersonDetails", INSTANCE, 9);
        // The second argument false marks identity and name as required elements.
        pluginDescriptor.addElement("identity", false);
        pluginDescriptor.addElement("name", false);
        // The remaining seven elements are marked optional, so input may leave them out.
        pluginDescriptor.addElement("biography", true);
        pluginDescriptor.addElement("birthday", true);
        pluginDescriptor.addElement("deathday", true);
        pluginDescriptor.addElement("placeOfBirth", true);
        pluginDescriptor.addElement("profileUrl", true);
        pluginDescriptor.addElement("externalIds", true);
        pluginDescriptor.addElement("role", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        MediaIdentity mediaIdentity = null;
        // This is only the loop flag; it turns false when the decoder reports -1.
        boolean zDecodeSequentially = true;
        // This is a bitmask, not an index: bit n is set once element n is read. For example,
        // identity, name and role give 1 | 2 | 256 = 259.
        int elementIndex = 0;
        String string = null;
        String string2 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        ExternalIds externalIds = null;
        String str5 = null;
        while (zDecodeSequentially) {
            // The decoder may give indices in any order and may skip optional ones; the loop runs
            // until it returns -1.
            int i2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (i2) {
                case -1:
                    zDecodeSequentially = false;
                    break;
                case 0:
                    // The previous value is passed in so the decoder can merge into it if the
                    // element repeats.
                    mediaIdentity = (MediaIdentity) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, MediaIdentitySerializer.INSTANCE, mediaIdentity);
                    elementIndex |= 1;
                    break;
                case 1:
                    // Name is read as a plain non-null string, unlike the nullable optional
                    // strings.
                    string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    elementIndex |= 2;
                    break;
                case 2:
                    string2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, string2);
                    elementIndex |= 4;
                    break;
                case 3:
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str);
                    elementIndex |= 8;
                    break;
                case 4:
                    str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str2);
                    elementIndex |= 16;
                    break;
                case 5:
                    str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str3);
                    elementIndex |= 32;
                    break;
                case 6:
                    str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str4);
                    elementIndex |= 64;
                    break;
                case 7:
                    // externalIds is decoded as non-nullable, unlike the other optional elements.
                    externalIds = (ExternalIds) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 7, ExternalIdsSerializer.INSTANCE, externalIds);
                    elementIndex |= 128;
                    break;
                case 8:
                    str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str5);
                    elementIndex |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 throws, and the return after it is never reached
                    // normally.
                    TypeCasts.throwUnknownField(i2);
                    return null;
            }
        }
        // The structure is ended before construction, so the decoder finishes its input even if
        // the constructor rejects the values.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask goes first so PersonDetails gets, along with the values, a record of which
        // elements were present.
        return new PersonDetails(elementIndex, mediaIdentity, string, string2, str, str2, str3, str4, externalIds, str5);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices: only identity and externalIds are non-null
        // objects, name is a plain string and the rest are nullable strings.
        return new KSerializer[]{MediaIdentitySerializer.INSTANCE, stringSerializer, MediaUtils.nullable(stringSerializer), MediaUtils.nullable(stringSerializer), MediaUtils.nullable(stringSerializer), MediaUtils.nullable(stringSerializer), MediaUtils.nullable(stringSerializer), ExternalIdsSerializer.INSTANCE, MediaUtils.nullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PersonDetails personDetails = (PersonDetails) obj;
        // Calling getClass throws NullPointerException at once on a null value, before anything is
        // encoded.
        personDetails.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Identity and name are written unconditionally because the descriptor marks them as
        // required.
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, MediaIdentitySerializer.INSTANCE, personDetails.identity);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, personDetails.name);
        // Each optional string is skipped when it is null and the format does not ask for
        // defaults.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || personDetails.biography != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, personDetails.biography);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || personDetails.birthday != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, personDetails.birthday);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || personDetails.deathday != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, personDetails.deathday);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || personDetails.placeOfBirth != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, personDetails.placeOfBirth);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || personDetails.profileUrl != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, personDetails.profileUrl);
        }
        // externalIds counts as default when it equals a new ExternalIds built with null
        // arguments; only then can it be left out.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || !StringUtils3.nullSafeEquals(personDetails.externalIds, new ExternalIds(null, null, null, 15))) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 7, ExternalIdsSerializer.INSTANCE, personDetails.externalIds);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || personDetails.role != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, personDetails.role);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
