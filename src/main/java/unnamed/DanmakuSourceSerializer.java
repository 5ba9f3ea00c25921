/*
 * kotlinx.serialization serializer, used through the shared INSTANCE, that maps a DanmakuSource to
 * a six-element structure. id, name and baseUrl are required, while appId, appSecret and enabled
 * are optional. deserialize reads elements in whatever order the decoder reports them and records
 * the ones that arrived in a bitmask passed to the DanmakuSource constructor. serialize always
 * writes the required three and drops an optional one that holds its default-looking value unless
 * the format asks for defaults. Both directions share the one static descriptor.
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

public final class DanmakuSourceSerializer implements SerializerFactory {
    public static final DanmakuSourceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DanmakuSourceSerializer danmakuSerializer = new DanmakuSourceSerializer();
        INSTANCE = danmakuSerializer;
        // The element count 6 must match the addElement calls below; the boolean on each call
        // marks that element optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.DanmakuSource", danmakuSerializer, 6);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("baseUrl", false);
        serialDescriptor.addElement("appId", true);
        serialDescriptor.addElement("appSecret", true);
        serialDescriptor.addElement("enabled", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder asset) {
        // Despite their names, lastDownloadTimestamp is the loop flag and enabled is the bitmask
        // of seen elements; string, str5, str3, str2, str4 and drawable hold id, name, baseUrl,
        // appId, appSecret and the enabled flag.
        int lastDownloadTimestamp;
        int enabled;
        SerialDescriptor desc = DanmakuSourceSerializer.descriptor;
        CompositeDecoder list = asset.beginStructure(desc);
        lastDownloadTimestamp = 1;
        enabled = 0;
        String str3 = null;
        String str4 = null;
        String string = null;
        String str2 = null;
        boolean drawable = false;
        String str5 = null;
        // decodeElementIndex returns -1 once no elements remain, which clears the loop flag. Each
        // element sets bit 1 << index, so input holding only id, name and baseUrl ends with mask 1
        // | 2 | 4 = 7.
        while (lastDownloadTimestamp != 0) {
            int index = list.decodeElementIndex(desc);
            switch (index) {
                case 0:
                    string = list.decodeStringElement(desc, 0);
                    enabled |= 1;
                    break;
                default:
                    // An index outside 0..5 and other than -1 is reported through
                    // throwUnknownField.
                    TypeCasts.throwUnknownField(index);
                    return null;
                case 1:
                    str5 = list.decodeStringElement(desc, 1);
                    enabled |= 2;
                    break;
                case 2:
                    str3 = list.decodeStringElement(desc, 2);
                    enabled |= 4;
                    break;
                case 3:
                    str2 = list.decodeStringElement(desc, 3);
                    enabled |= 8;
                    break;
                case 4:
                    str4 = list.decodeStringElement(desc, 4);
                    enabled |= 16;
                    break;
                case 5:
                    drawable = list.decodeBooleanElement(desc, 5);
                    enabled |= 32;
                    break;
                case -1:
                    lastDownloadTimestamp = 0;
            }
        }
        list.endStructure(desc);
        // Arguments follow the element order, with the mask first.
        return new DanmakuSource(enabled, string, str5, str3, str2, str4, drawable);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder output, Object value) {
        DanmakuSource danmakuSource;
        danmakuSource = (DanmakuSource) value;
        // getClass() throws NullPointerException for a null value before anything is written.
        danmakuSource.getClass();
        SerialDescriptor desc = DanmakuSourceSerializer.descriptor;
        CompositeEncoder encoder = output.beginStructure(desc);
        encoder.encodeStringElement(desc, 0, danmakuSource.id);
        encoder.encodeStringElement(desc, 1, danmakuSource.name);
        encoder.encodeStringElement(desc, 2, danmakuSource.baseUrl);
        boolean z = encoder.shouldEncodeElementDefault(desc, 3);
        String str2 = danmakuSource.appId;
        // appId is written when defaults are requested or when it isn't the empty string;
        // appSecret below follows the same rule.
        if (z || !StringUtils3.nullSafeEquals(str2, "")) {
            encoder.encodeStringElement(desc, 3, str2);
        }
        boolean z2 = encoder.shouldEncodeElementDefault(desc, 4);
        String str3 = danmakuSource.appSecret;
        if (z2 || !StringUtils3.nullSafeEquals(str3, "")) {
            encoder.encodeStringElement(desc, 4, str3);
        }
        boolean z3 = encoder.shouldEncodeElementDefault(desc, 5);
        // enabled is left out only when it is true and defaults aren't requested, so a false value
        // is always written.
        if (z3 || !danmakuSource.enabled) {
            encoder.encodeBooleanElement(desc, 5, danmakuSource.enabled);
        }
        encoder.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
