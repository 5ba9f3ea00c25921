/*
 * Reads and writes a 34-element media stream record through kotlinx.serialization. A single
 * descriptor built once in the static block fixes each element's name, index and optionality.
 * deserialize collects elements in any order the input gives, records which indices were present
 * in two bit masks, and hands values and masks to the MediaStreamInfo constructor. serialize
 * always writes the two required elements and writes each optional one only when it differs from
 * its default or the format asks for defaults. childSerializers must list serializers in the same
 * index order the other methods use.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MediaStreamSerializer implements SerializerFactory {
    /**
     * The shared serializer. It is assigned before the descriptor is built because the descriptor
     * constructor receives this instance.
     */
    public static final MediaStreamSerializer INSTANCE;
    /**
     * Built once and reused. Each addElement call's position is the element index used by
     * deserialize, serialize, childSerializers and the bit masks.
     */
    private static final SerialDescriptor descriptor;

    static {
        MediaStreamSerializer mediaStreamSerializer = new MediaStreamSerializer();
        INSTANCE = mediaStreamSerializer;
        // The last argument, 34, is the element count and must match the number of addElement
        // calls below. The first is the serial name that formats report for this type.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.MediaStream", mediaStreamSerializer, 34);
        // The second argument marks optionality. type and streamIndex are passed false and so are
        // required, while elements 2 to 33 may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("streamIndex", false);
        pluginGeneratedSerialDescriptor.addElement("ordinal", true);
        pluginGeneratedSerialDescriptor.addElement("kernelTrackId", true);
        pluginGeneratedSerialDescriptor.addElement("codec", true);
        pluginGeneratedSerialDescriptor.addElement("language", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("displayTitle", true);
        pluginGeneratedSerialDescriptor.addElement("displayLanguage", true);
        // isDefault is index 9. Counting from 0 in this list gives every element's index, so
        // inserting an element shifts all later indices.
        pluginGeneratedSerialDescriptor.addElement("isDefault", true);
        pluginGeneratedSerialDescriptor.addElement("width", true);
        pluginGeneratedSerialDescriptor.addElement("height", true);
        pluginGeneratedSerialDescriptor.addElement("aspectRatio", true);
        pluginGeneratedSerialDescriptor.addElement("frameRate", true);
        pluginGeneratedSerialDescriptor.addElement("bitrate", true);
        pluginGeneratedSerialDescriptor.addElement("bitDepth", true);
        pluginGeneratedSerialDescriptor.addElement("isHdr", true);
        pluginGeneratedSerialDescriptor.addElement("hdrType", true);
        pluginGeneratedSerialDescriptor.addElement("videoRange", true);
        pluginGeneratedSerialDescriptor.addElement("colorPrimaries", true);
        pluginGeneratedSerialDescriptor.addElement("colorSpace", true);
        pluginGeneratedSerialDescriptor.addElement("colorTransfer", true);
        pluginGeneratedSerialDescriptor.addElement("pixelFormat", true);
        pluginGeneratedSerialDescriptor.addElement("refFrames", true);
        pluginGeneratedSerialDescriptor.addElement("profile", true);
        pluginGeneratedSerialDescriptor.addElement("level", true);
        pluginGeneratedSerialDescriptor.addElement("isInterlaced", true);
        pluginGeneratedSerialDescriptor.addElement("extendedVideoSubTypeDescription", true);
        pluginGeneratedSerialDescriptor.addElement("channels", true);
        pluginGeneratedSerialDescriptor.addElement("channelLayout", true);
        pluginGeneratedSerialDescriptor.addElement("sampleRate", true);
        pluginGeneratedSerialDescriptor.addElement("isForced", true);
        pluginGeneratedSerialDescriptor.addElement("isExternal", true);
        // deliveryUrl is the last element, index 33. A new element belongs after it, with the
        // count, childSerializers, both switches and the seen2 mask updated together.
        pluginGeneratedSerialDescriptor.addElement("deliveryUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.SerializerFactory
    public final SerialDescriptor getDescriptor() {
        // Returns the same instance on every call.
        return descriptor;
    }

    @Override // unnamed.SerializerFactory
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the structure that endStructure closes after the loop. Elements then arrive in
        // whatever order the input holds them.
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializerArr;
        // Only entry 0 of this lazily built array, the StreamType serializer, is used. The other
        // elements use fixed primitive serializers.
        lazySerializerArr = MediaStreamInfo.childSerializers;
        // Each local starts at the value kept when its element is absent: null for nullable
        // elements, and 0 or false for the primitive ones.
        StreamType type = null;
        int streamIndex = 0;
        Integer ordinal = null;
        String kernelTrackId = null;
        String codec = null;
        String language = null;
        String title = null;
        String displayTitle = null;
        String displayLanguage = null;
        boolean isDefault = false;
        Integer width = null;
        Integer height = null;
        String aspectRatio = null;
        Double frameRate = null;
        Long bitrate = null;
        Integer bitDepth = null;
        boolean isHdr = false;
        String hdrType = null;
        String videoRange = null;
        String colorPrimaries = null;
        String colorSpace = null;
        String colorTransfer = null;
        String pixelFormat = null;
        Integer refFrames = null;
        String profile = null;
        String level = null;
        Boolean isInterlaced = null;
        String extendedVideoSubTypeDescription = null;
        Integer channels = null;
        String channelLayout = null;
        Integer sampleRate = null;
        boolean isForced = false;
        boolean isExternal = false;
        String deliveryUrl = null;
        // Bit masks of the elements present in the input (elements 0-31, then 32-33)
        int seen1 = 0;
        // Bit n stands for index n. For example, input with only type and width gives seen1 = 1 |
        // 0x400 = 0x401 and seen2 = 0.
        int seen2 = 0;
        boolean decoding = true;
        while (decoding) {
            // Returns the index of the next element present in the input, or -1 once the structure
            // has no more.
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous one. If an element repeats, it
                    // is decoded again and the later result is kept.
                    type = (StreamType) structureDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), type);
                    seen1 |= 1;
                    break;
                case 1:
                    // A missing streamIndex leaves 0 here, with bit 1 of seen1 still clear.
                    streamIndex = structureDecoder.decodeIntElement(serialDescriptor, 1);
                    seen1 |= 2;
                    break;
                case 2:
                    // An explicit null still sets the bit, so the mask tells a null value apart
                    // from an absent element.
                    ordinal = (Integer) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, ordinal);
                    seen1 |= 4;
                    break;
                case 3:
                    kernelTrackId = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, kernelTrackId);
                    seen1 |= 0x8;
                    break;
                case 4:
                    codec = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, codec);
                    seen1 |= 0x10;
                    break;
                case 5:
                    language = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, language);
                    seen1 |= 0x20;
                    break;
                case 6:
                    title = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, title);
                    seen1 |= 0x40;
                    break;
                case 7:
                    displayTitle = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, displayTitle);
                    seen1 |= 0x80;
                    break;
                case 8:
                    displayLanguage = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, displayLanguage);
                    seen1 |= 0x100;
                    break;
                case 9:
                    // Read with the primitive boolean decoder, like isHdr, isForced and
                    // isExternal, so these four flags have no null form.
                    isDefault = structureDecoder.decodeBooleanElement(serialDescriptor, 9);
                    seen1 |= 0x200;
                    break;
                case 10:
                    width = (Integer) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, width);
                    seen1 |= 0x400;
                    break;
                case 11:
                    height = (Integer) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, height);
                    seen1 |= 0x800;
                    break;
                case 12:
                    aspectRatio = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, aspectRatio);
                    seen1 |= 0x1000;
                    break;
                case 13:
                    // DoubleSerializer and LongSerializer have no import, so they resolve to
                    // classes in this package.
                    frameRate = (Double) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 13, DoubleSerializer.INSTANCE, frameRate);
                    seen1 |= 0x2000;
                    break;
                case 14:
                    bitrate = (Long) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, bitrate);
                    seen1 |= 0x4000;
                    break;
                case 15:
                    bitDepth = (Integer) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, bitDepth);
                    seen1 |= 0x8000;
                    break;
                case 16:
                    isHdr = structureDecoder.decodeBooleanElement(serialDescriptor, 16);
                    seen1 |= 0x10000;
                    break;
                case 17:
                    hdrType = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, hdrType);
                    seen1 |= 0x20000;
                    break;
                case 18:
                    videoRange = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, videoRange);
                    seen1 |= 0x40000;
                    break;
                case 19:
                    colorPrimaries = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, colorPrimaries);
                    seen1 |= 0x80000;
                    break;
                case 20:
                    colorSpace = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, colorSpace);
                    seen1 |= 0x100000;
                    break;
                case 21:
                    colorTransfer = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, colorTransfer);
                    seen1 |= 0x200000;
                    break;
                case 22:
                    pixelFormat = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, pixelFormat);
                    seen1 |= 0x400000;
                    break;
                case 23:
                    refFrames = (Integer) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 23, IntSerializer.INSTANCE, refFrames);
                    seen1 |= 0x800000;
                    break;
                case 24:
                    profile = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, profile);
                    seen1 |= 0x1000000;
                    break;
                case 25:
                    level = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, level);
                    seen1 |= 0x2000000;
                    break;
                case 26:
                    // isInterlaced is a nullable Boolean, unlike the four primitive flags.
                    isInterlaced = (Boolean) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 26, BooleanSerializer.INSTANCE, isInterlaced);
                    seen1 |= 0x4000000;
                    break;
                case 27:
                    extendedVideoSubTypeDescription = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, extendedVideoSubTypeDescription);
                    seen1 |= 0x8000000;
                    break;
                case 28:
                    channels = (Integer) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 28, IntSerializer.INSTANCE, channels);
                    seen1 |= 0x10000000;
                    break;
                case 29:
                    channelLayout = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 29, StringSerializer.INSTANCE, channelLayout);
                    seen1 |= 0x20000000;
                    break;
                case 30:
                    sampleRate = (Integer) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 30, IntSerializer.INSTANCE, sampleRate);
                    seen1 |= 0x40000000;
                    break;
                case 31:
                    isForced = structureDecoder.decodeBooleanElement(serialDescriptor, 31);
                    // 0x80000000 is bit 31, the sign bit, so seen1 becomes negative once isForced
                    // is present. It still works as an ordinary bit mask.
                    seen1 |= 0x80000000;
                    break;
                case 32:
                    // Indices 32 and 33 do not fit in the first int, so they start again at bit 0
                    // of seen2. isExternal sets 1 and deliveryUrl sets 2.
                    isExternal = structureDecoder.decodeBooleanElement(serialDescriptor, 32);
                    seen2 |= 1;
                    break;
                case 33:
                    deliveryUrl = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 33, StringSerializer.INSTANCE, deliveryUrl);
                    seen2 |= 2;
                    break;
                default:
                    // Any index outside -1 to 33 comes here. The return is reached only if
                    // throwUnknownField returns instead of throwing.
                    TypeCasts.throwUnknownField(index);
                    return null;
            }
        }
        // Lets the decoder finish the structure before the result is built. It must run once per
        // beginStructure.
        structureDecoder.endStructure(serialDescriptor);
        // After the two masks, the arguments follow descriptor index order, so their positions
        // must change whenever the element list changes.
        return new MediaStreamInfo(seen1, seen2, type, streamIndex, ordinal, kernelTrackId, codec, language, title, displayTitle, displayLanguage, isDefault, width, height, aspectRatio, frameRate, bitrate, bitDepth, isHdr, hdrType, videoRange, colorPrimaries, colorSpace, colorTransfer, pixelFormat, refFrames, profile, level, isInterlaced, extendedVideoSubTypeDescription, channels, channelLayout, sampleRate, isForced, isExternal, deliveryUrl);
    }

    @Override // unnamed.SerializerFactory
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializerArr;
        lazySerializerArr = MediaStreamInfo.childSerializers;
        // Nullable elements are wrapped with MediaUtils.nullable. type, streamIndex and the flags
        // at indices 9, 16, 31 and 32 use bare serializers, matching the decode and encode calls.
        return new KSerializer[]{(KSerializer) lazySerializerArr[0].getValue(), IntSerializer.INSTANCE, MediaUtils.nullable(IntSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, MediaUtils.nullable(IntSerializer.INSTANCE), MediaUtils.nullable(IntSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(DoubleSerializer.INSTANCE), MediaUtils.nullable(LongSerializer.INSTANCE), MediaUtils.nullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(IntSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(BooleanSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(IntSerializer.INSTANCE), MediaUtils.nullable(StringSerializer.INSTANCE), MediaUtils.nullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, MediaUtils.nullable(StringSerializer.INSTANCE)};
    }

    @Override // unnamed.SerializerFactory
    public final void serialize(Encoder encoder, Object value) {
        Lazy[] lazySerializerArr;
        MediaStreamInfo obj = (MediaStreamInfo) value;
        SerialDescriptor serialDescriptor = descriptor;
        // Elements are written in this call order, each under its descriptor index.
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        lazySerializerArr = MediaStreamInfo.childSerializers;
        // type and streamIndex are written unconditionally because decoding requires them.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), obj.type);
        structureEncoder.encodeIntElement(serialDescriptor, 1, obj.streamIndex);
        // An optional element is written when the format asks for defaults through
        // shouldEncodeElementDefault, or when its value is not the default, which is null here.
        // For example, with defaults off a null ordinal is left out and decodes back to null.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || obj.ordinal != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, obj.ordinal);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || obj.kernelTrackId != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, obj.kernelTrackId);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || obj.codec != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, obj.codec);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || obj.language != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, obj.language);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || obj.title != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, obj.title);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || obj.displayTitle != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, obj.displayTitle);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || obj.displayLanguage != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, obj.displayLanguage);
        }
        // A boolean's default is false, so isDefault is written when it is true or when the format
        // requests defaults. isHdr, isForced and isExternal follow the same rule.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || obj.isDefault) {
            structureEncoder.encodeBooleanElement(serialDescriptor, 9, obj.isDefault);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || obj.width != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, obj.width);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || obj.height != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, obj.height);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || obj.aspectRatio != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, obj.aspectRatio);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || obj.frameRate != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 13, DoubleSerializer.INSTANCE, obj.frameRate);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || obj.bitrate != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, obj.bitrate);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || obj.bitDepth != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, obj.bitDepth);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || obj.isHdr) {
            structureEncoder.encodeBooleanElement(serialDescriptor, 16, obj.isHdr);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || obj.hdrType != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, obj.hdrType);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || obj.videoRange != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, obj.videoRange);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || obj.colorPrimaries != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, obj.colorPrimaries);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || obj.colorSpace != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, obj.colorSpace);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || obj.colorTransfer != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, obj.colorTransfer);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || obj.pixelFormat != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, obj.pixelFormat);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || obj.refFrames != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 23, IntSerializer.INSTANCE, obj.refFrames);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || obj.profile != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, obj.profile);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || obj.level != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, obj.level);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 26) || obj.isInterlaced != null) {
            // isInterlaced counts as default only when null, so an explicit false is still
            // written.
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 26, BooleanSerializer.INSTANCE, obj.isInterlaced);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 27) || obj.extendedVideoSubTypeDescription != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, obj.extendedVideoSubTypeDescription);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 28) || obj.channels != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 28, IntSerializer.INSTANCE, obj.channels);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 29) || obj.channelLayout != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 29, StringSerializer.INSTANCE, obj.channelLayout);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 30) || obj.sampleRate != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 30, IntSerializer.INSTANCE, obj.sampleRate);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 31) || obj.isForced) {
            structureEncoder.encodeBooleanElement(serialDescriptor, 31, obj.isForced);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 32) || obj.isExternal) {
            structureEncoder.encodeBooleanElement(serialDescriptor, 32, obj.isExternal);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 33) || obj.deliveryUrl != null) {
            // The final element. After it, endStructure closes the object opened by
            // beginStructure.
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 33, StringSerializer.INSTANCE, obj.deliveryUrl);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
