/*
 * Describes one stream of a media item (type, index, codec, language, picture, HDR, audio and
 * delivery properties) as an immutable value with field-by-field equality, hashing and a readable
 * dump. Two constructors fill the 34 properties: one builds a stream directly and takes a bit mask
 * that chooses defaults, and one is for a kotlinx.serialization decoder and takes masks of which
 * fields were present. Both give absent properties null or false and use the same bit for the same
 * property. A change to the property list must therefore be made in the masks, childSerializers,
 * equals, hashCode and toString together.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Sourced
public final class MediaStreamInfo {
    /**
     * Shared companion instance, created once when the class loads.
     */
    public static final MediaStreamInfoCompanion Companion = new MediaStreamInfoCompanion();
    /**
     * Has one slot per property in serial order, 34 slots in all. Only slot 0, the type, holds a
     * value: a lazy wrapper around StreamType.serializer() created in publication mode. The other
     * 33 slots are null.
     */
    public static final LazyValue[] childSerializers;
    public final String aspectRatio;
    public final Integer bitDepth;
    public final Long bitrate;
    public final String channelLayout;
    public final Integer channels;
    public final String codec;
    public final String colorPrimaries;
    public final String colorSpace;
    public final String colorTransfer;
    public final String deliveryUrl;
    public final String displayLanguage;
    public final String displayTitle;
    public final Integer height;
    public final String hdrType;
    public final String extendedVideoSubTypeDescription;
    public final boolean isHdr;
    public final Boolean isInterlaced;
    public final Double frameRate;
    /**
     * kernelTrackId sits at serial index 3, which is mask bit 8 in the serialization constructor.
     */
    public final String kernelTrackId;
    public final String language;
    public final String level;
    public final Integer ordinal;
    public final String pixelFormat;
    public final String profile;
    public final Integer refFrames;
    public final Integer sampleRate;
    public final boolean isForced;
    public final Integer width;
    /**
     * streamIndex and type are the two required properties: the serialization mask must have both
     * 1 and 2 set (value 3).
     */
    public final int streamIndex;
    /**
     * Serialized through the lazy StreamType serializer in childSerializers slot 0.
     */
    public final StreamType type;
    public final String title;
    public final String videoRange;
    public final boolean isExternal;
    public final boolean isDefault;

    static {
        Function0 typeSerializer = () -> StreamType.serializer();
        childSerializers = new LazyValue[]{LazyFactory.create(LazyMode.PUBLICATION, typeSerializer), null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null};
    }

    /**
     * Builder constructor: takes type and streamIndex as given and has no kernelTrackId parameter.
     * defaultMask bits (4 for ordinal up to 0x80000000 for isForced) and defaultMask2 bits 1 and 2
     * (isExternal, deliveryUrl) replace the matching argument with null or false. Example:
     * defaultMask 0xC00 discards the width and height passed in, giving null for both.
     */
    public MediaStreamInfo(StreamType type, int streamIndex, Integer ordinal, String codec, String language, String title, String displayTitle, String displayLanguage, boolean isDefault, Integer width, Integer height, String aspectRatio, Double frameRate, Long bitrate, Integer bitDepth, boolean isHdr, String hdrType, String videoRange, String colorPrimaries, String colorSpace, String colorTransfer, String pixelFormat, Integer refFrames, String profile, String level, Boolean isInterlaced, String extendedVideoSubTypeDescription, Integer channels, String channelLayout, Integer sampleRate, boolean isForced, boolean isExternal, String deliveryUrl, int defaultMask, int defaultMask2) {
        // a set bit in the masks selects the default value of that property
        ordinal = (defaultMask & 4) != 0 ? null : ordinal;
        codec = (defaultMask & 0x10) != 0 ? null : codec;
        language = (defaultMask & 0x20) != 0 ? null : language;
        title = (defaultMask & 0x40) != 0 ? null : title;
        displayTitle = (defaultMask & 0x80) != 0 ? null : displayTitle;
        displayLanguage = (defaultMask & 0x100) != 0 ? null : displayLanguage;
        // Boolean properties default to false rather than null; isInterlaced is a nullable Boolean
        // and so defaults to null.
        isDefault = (defaultMask & 0x200) != 0 ? false : isDefault;
        width = (defaultMask & 0x400) != 0 ? null : width;
        height = (defaultMask & 0x800) != 0 ? null : height;
        aspectRatio = (defaultMask & 0x1000) != 0 ? null : aspectRatio;
        frameRate = (defaultMask & 0x2000) != 0 ? null : frameRate;
        bitrate = (defaultMask & 0x4000) != 0 ? null : bitrate;
        bitDepth = (defaultMask & 0x8000) != 0 ? null : bitDepth;
        isHdr = (defaultMask & 0x10000) != 0 ? false : isHdr;
        hdrType = (defaultMask & 0x20000) != 0 ? null : hdrType;
        videoRange = (defaultMask & 0x40000) != 0 ? null : videoRange;
        colorPrimaries = (defaultMask & 0x80000) != 0 ? null : colorPrimaries;
        colorSpace = (defaultMask & 0x100000) != 0 ? null : colorSpace;
        colorTransfer = (defaultMask & 0x200000) != 0 ? null : colorTransfer;
        pixelFormat = (defaultMask & 0x400000) != 0 ? null : pixelFormat;
        refFrames = (defaultMask & 0x800000) != 0 ? null : refFrames;
        profile = (defaultMask & 0x1000000) != 0 ? null : profile;
        level = (defaultMask & 0x2000000) != 0 ? null : level;
        isInterlaced = (defaultMask & 0x4000000) != 0 ? null : isInterlaced;
        extendedVideoSubTypeDescription = (defaultMask & 0x8000000) != 0 ? null : extendedVideoSubTypeDescription;
        channels = (defaultMask & 0x10000000) != 0 ? null : channels;
        channelLayout = (defaultMask & 0x20000000) != 0 ? null : channelLayout;
        sampleRate = (defaultMask & 0x40000000) != 0 ? null : sampleRate;
        // 0x80000000 is the int sign bit, so this test still works when the mask is negative.
        isForced = (defaultMask & 0x80000000) != 0 ? false : isForced;
        // Properties past the 32nd bit go in the second mask, where each bit position equals the
        // property's serial index minus 32.
        isExternal = (defaultMask2 & 1) != 0 ? false : isExternal;
        deliveryUrl = (defaultMask2 & 2) != 0 ? null : deliveryUrl;
        // type and streamIndex have no mask bit in this constructor; they are always stored as
        // passed.
        this.type = type;
        this.streamIndex = streamIndex;
        this.ordinal = ordinal;
        // The builder constructor has no kernelTrackId parameter, so this is null for every stream
        // built through it.
        this.kernelTrackId = null;
        this.codec = codec;
        this.language = language;
        this.title = title;
        this.displayTitle = displayTitle;
        this.displayLanguage = displayLanguage;
        this.isDefault = isDefault;
        this.width = width;
        this.height = height;
        this.aspectRatio = aspectRatio;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.bitDepth = bitDepth;
        this.isHdr = isHdr;
        this.hdrType = hdrType;
        this.videoRange = videoRange;
        this.colorPrimaries = colorPrimaries;
        this.colorSpace = colorSpace;
        this.colorTransfer = colorTransfer;
        this.pixelFormat = pixelFormat;
        this.refFrames = refFrames;
        this.profile = profile;
        this.level = level;
        this.isInterlaced = isInterlaced;
        this.extendedVideoSubTypeDescription = extendedVideoSubTypeDescription;
        this.channels = channels;
        this.channelLayout = channelLayout;
        this.sampleRate = sampleRate;
        this.isForced = isForced;
        this.isExternal = isExternal;
        this.deliveryUrl = deliveryUrl;
    }

    /**
     * Equal only to another MediaStreamInfo whose 34 properties all match. They are checked in
     * serial order, stopping at the first difference; type is compared by reference, and the
     * nullable values go through MediaDetailsKt.nullSafeEquals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaStreamInfo)) {
            return false;
        } else {
            MediaStreamInfo it = (MediaStreamInfo)other;
            if (this.type != it.type) {
                return false;
            } else if (this.streamIndex != it.streamIndex) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.ordinal, it.ordinal)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.kernelTrackId, it.kernelTrackId)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.codec, it.codec)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.language, it.language)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.title, it.title)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.displayTitle, it.displayTitle)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.displayLanguage, it.displayLanguage)) {
                return false;
            } else if (this.isDefault != it.isDefault) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.width, it.width)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.height, it.height)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.aspectRatio, it.aspectRatio)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.frameRate, it.frameRate)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.bitrate, it.bitrate)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.bitDepth, it.bitDepth)) {
                return false;
            } else if (this.isHdr != it.isHdr) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.hdrType, it.hdrType)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.videoRange, it.videoRange)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.colorPrimaries, it.colorPrimaries)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.colorSpace, it.colorSpace)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.colorTransfer, it.colorTransfer)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.pixelFormat, it.pixelFormat)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.refFrames, it.refFrames)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.profile, it.profile)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.level, it.level)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.isInterlaced, it.isInterlaced)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.extendedVideoSubTypeDescription, it.extendedVideoSubTypeDescription)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.channels, it.channels)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.channelLayout, it.channelLayout)) {
                return false;
            } else if (!MediaDetailsKt.nullSafeEquals(this.sampleRate, it.sampleRate)) {
                return false;
            } else if (this.isForced != it.isForced) {
                return false;
            } else if (this.isExternal != it.isExternal) {
                return false;
            } else {
                // deliveryUrl is the last property, so its comparison decides the result once all
                // others agree.
                return MediaDetailsKt.nullSafeEquals(this.deliveryUrl, it.deliveryUrl);
            }
        }
    }

    /**
     * Builds a 31-based polynomial over the same properties equals reads. Each nullable property
     * adds its hashCode, or 0 for null, before the running value is multiplied by 31; the four
     * booleans go through HashMixer.mix instead.
     */
    @Override
    public final int hashCode() {
        // type.hashCode() is called directly, so a null type throws here; streamIndex and type
        // seed the value through IntHashing.mix.
        int result = IntHashing.mix(this.streamIndex, this.type.hashCode() * 31, 31);
        result = (result + (this.ordinal == null ? 0 : this.ordinal.hashCode())) * 31;
        result = (result + (this.kernelTrackId == null ? 0 : this.kernelTrackId.hashCode())) * 31;
        result = (result + (this.codec == null ? 0 : this.codec.hashCode())) * 31;
        result = (result + (this.language == null ? 0 : this.language.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.displayTitle == null ? 0 : this.displayTitle.hashCode())) * 31;
        // isDefault is folded in right after displayLanguage, matching its place in equals.
        result = HashMixer.mix((result + (this.displayLanguage == null ? 0 : this.displayLanguage.hashCode())) * 31, 31, this.isDefault);
        result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
        result = (result + (this.height == null ? 0 : this.height.hashCode())) * 31;
        result = (result + (this.aspectRatio == null ? 0 : this.aspectRatio.hashCode())) * 31;
        result = (result + (this.frameRate == null ? 0 : this.frameRate.hashCode())) * 31;
        result = (result + (this.bitrate == null ? 0 : this.bitrate.hashCode())) * 31;
        result = HashMixer.mix((result + (this.bitDepth == null ? 0 : this.bitDepth.hashCode())) * 31, 31, this.isHdr);
        result = (result + (this.hdrType == null ? 0 : this.hdrType.hashCode())) * 31;
        result = (result + (this.videoRange == null ? 0 : this.videoRange.hashCode())) * 31;
        result = (result + (this.colorPrimaries == null ? 0 : this.colorPrimaries.hashCode())) * 31;
        result = (result + (this.colorSpace == null ? 0 : this.colorSpace.hashCode())) * 31;
        result = (result + (this.colorTransfer == null ? 0 : this.colorTransfer.hashCode())) * 31;
        result = (result + (this.pixelFormat == null ? 0 : this.pixelFormat.hashCode())) * 31;
        result = (result + (this.refFrames == null ? 0 : this.refFrames.hashCode())) * 31;
        result = (result + (this.profile == null ? 0 : this.profile.hashCode())) * 31;
        result = (result + (this.level == null ? 0 : this.level.hashCode())) * 31;
        result = (result + (this.isInterlaced == null ? 0 : this.isInterlaced.hashCode())) * 31;
        result = (result + (this.extendedVideoSubTypeDescription == null ? 0 : this.extendedVideoSubTypeDescription.hashCode())) * 31;
        result = (result + (this.channels == null ? 0 : this.channels.hashCode())) * 31;
        result = (result + (this.channelLayout == null ? 0 : this.channelLayout.hashCode())) * 31;
        // isForced and isExternal are mixed in one after the other, before deliveryUrl.
        result = HashMixer.mix(HashMixer.mix((result + (this.sampleRate == null ? 0 : this.sampleRate.hashCode())) * 31, 31, this.isForced), 31, this.isExternal);
        // The last term is added without the trailing multiply by 31.
        return result + (this.deliveryUrl != null ? this.deliveryUrl.hashCode() : 0);
    }

    /**
     * Lists every property as name=value in serial order inside "MediaStream(...)"; the direct
     * StringBuilder.append calls print null values as "null".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MediaStream(type=");
        builder.append(this.type);
        builder.append(", streamIndex=");
        builder.append(this.streamIndex);
        builder.append(", ordinal=");
        builder.append(this.ordinal);
        builder.append(", kernelTrackId=");
        builder.append(this.kernelTrackId);
        builder.append(", codec=");
        // appendAll receives field values and the labels between them in output order, so a label
        // must stay next to its value when a property is added.
        StringBuilders.appendAll(builder, this.codec, ", language=", this.language, ", title=");
        StringBuilders.appendAll(builder, this.title, ", displayTitle=", this.displayTitle, ", displayLanguage=");
        builder.append(this.displayLanguage);
        builder.append(", isDefault=");
        builder.append(this.isDefault);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", aspectRatio=");
        builder.append(this.aspectRatio);
        builder.append(", frameRate=");
        builder.append(this.frameRate);
        builder.append(", bitrate=");
        builder.append(this.bitrate);
        builder.append(", bitDepth=");
        builder.append(this.bitDepth);
        builder.append(", isHdr=");
        builder.append(this.isHdr);
        builder.append(", hdrType=");
        builder.append(this.hdrType);
        builder.append(", videoRange=");
        StringBuilders.appendAll(builder, this.videoRange, ", colorPrimaries=", this.colorPrimaries, ", colorSpace=");
        StringBuilders.appendAll(builder, this.colorSpace, ", colorTransfer=", this.colorTransfer, ", pixelFormat=");
        builder.append(this.pixelFormat);
        builder.append(", refFrames=");
        builder.append(this.refFrames);
        builder.append(", profile=");
        StringBuilders.appendAll(builder, this.profile, ", level=", this.level, ", isInterlaced=");
        return builder.append(this.isInterlaced).append(", extendedVideoSubTypeDescription=").append(this.extendedVideoSubTypeDescription).append(", channels=").append(this.channels)
                .append(", channelLayout=").append(this.channelLayout).append(", sampleRate=").append(this.sampleRate).append(", isForced=").append(this.isForced)
                .append(", isExternal=").append(this.isExternal).append(", deliveryUrl=").append(this.deliveryUrl).append(")").toString();
    }

    /**
     * Deserialization constructor: seenMask holds one bit per property in serial order, from 1 for
     * type to 0x80000000 for isForced, and seenMask2 covers isExternal (1) and deliveryUrl (2). A
     * clear bit means the field was absent, so its argument is ignored and the default is stored.
     */
    public MediaStreamInfo(int seenMask, int seenMask2, StreamType type, int streamIndex, Integer ordinal, String kernelTrackId, String codec, String language, String title, String displayTitle, String displayLanguage, boolean isDefault, Integer width, Integer height, String aspectRatio, Double frameRate, Long bitrate, Integer bitDepth, boolean isHdr, String hdrType, String videoRange, String colorPrimaries, String colorSpace, String colorTransfer, String pixelFormat, Integer refFrames, String profile, String level, Boolean isInterlaced, String extendedVideoSubTypeDescription, Integer channels, String channelLayout, Integer sampleRate, boolean isForced, boolean isExternal, String deliveryUrl) {
        // type and streamIndex are required
        if (3 != (seenMask & 3)) {
            // Passes both masks and the required bits {3, 0}, together with the
            // MediaStreamSerializer descriptor, to the kotlinx.serialization missing-field helper.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seenMask, seenMask2}, new int[]{3, 0}, MediaStreamSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.streamIndex = streamIndex;
        // Example: seenMask 0x403 keeps type, streamIndex and width and leaves every other
        // property null or false.
        this.ordinal = (seenMask & 4) == 0 ? null : ordinal;
        this.kernelTrackId = (seenMask & 8) == 0 ? null : kernelTrackId;
        this.codec = (seenMask & 0x10) == 0 ? null : codec;
        this.language = (seenMask & 0x20) == 0 ? null : language;
        this.title = (seenMask & 0x40) == 0 ? null : title;
        this.displayTitle = (seenMask & 0x80) == 0 ? null : displayTitle;
        this.displayLanguage = (seenMask & 0x100) == 0 ? null : displayLanguage;
        // Absent booleans become false, the same default the builder constructor uses.
        this.isDefault = (seenMask & 0x200) == 0 ? false : isDefault;
        this.width = (seenMask & 0x400) == 0 ? null : width;
        this.height = (seenMask & 0x800) == 0 ? null : height;
        this.aspectRatio = (seenMask & 0x1000) == 0 ? null : aspectRatio;
        this.frameRate = (seenMask & 0x2000) == 0 ? null : frameRate;
        this.bitrate = (seenMask & 0x4000) == 0 ? null : bitrate;
        this.bitDepth = (seenMask & 0x8000) == 0 ? null : bitDepth;
        this.isHdr = (seenMask & 0x10000) == 0 ? false : isHdr;
        this.hdrType = (seenMask & 0x20000) == 0 ? null : hdrType;
        this.videoRange = (seenMask & 0x40000) == 0 ? null : videoRange;
        this.colorPrimaries = (seenMask & 0x80000) == 0 ? null : colorPrimaries;
        this.colorSpace = (seenMask & 0x100000) == 0 ? null : colorSpace;
        this.colorTransfer = (seenMask & 0x200000) == 0 ? null : colorTransfer;
        this.pixelFormat = (seenMask & 0x400000) == 0 ? null : pixelFormat;
        this.refFrames = (seenMask & 0x800000) == 0 ? null : refFrames;
        this.profile = (seenMask & 0x1000000) == 0 ? null : profile;
        this.level = (seenMask & 0x2000000) == 0 ? null : level;
        this.isInterlaced = (seenMask & 0x4000000) == 0 ? null : isInterlaced;
        this.extendedVideoSubTypeDescription = (seenMask & 0x8000000) == 0 ? null : extendedVideoSubTypeDescription;
        this.channels = (seenMask & 0x10000000) == 0 ? null : channels;
        this.channelLayout = (seenMask & 0x20000000) == 0 ? null : channelLayout;
        this.sampleRate = (seenMask & 0x40000000) == 0 ? null : sampleRate;
        this.isForced = (seenMask & 0x80000000) == 0 ? false : isForced;
        // Only bits 1 and 2 of seenMask2 are read; it holds no required bits.
        this.isExternal = (seenMask2 & 1) == 0 ? false : isExternal;
        this.deliveryUrl = (seenMask2 & 2) == 0 ? null : deliveryUrl;
    }
}
