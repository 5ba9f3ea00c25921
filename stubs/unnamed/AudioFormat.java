// Stands in for Media3's Format: the immutable description of a track (MIME types, codecs, video and audio values).
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AudioFormat {
    /** The value of an unset int field. */
    public static final int NO_VALUE = -1;

    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int averageBitrate;
    public final int peakBitrate;
    /** The peak bitrate when known, else the average one. */
    public final int bitrate;
    public final String codecs;
    public final Object metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final List initializationData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final float pixelWidthHeightRatio;
    public final ColorInfo colorInfo;
    public final int pixelFormat;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    /** The DRM the samples need (Media3's C.CRYPTO_TYPE_*): 0 none. */
    public final int cryptoType;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int cueReplacementBehavior;
    private int hash;

    public AudioFormat(FormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = normalizeLanguage(builder.language);
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        this.bitrate = builder.peakBitrate != NO_VALUE ? builder.peakBitrate : builder.averageBitrate;
        this.codecs = builder.codecs;
        this.metadata = builder.metadata;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio == NO_VALUE ? 1.0f : builder.pixelWidthHeightRatio;
        this.colorInfo = builder.colorInfo;
        this.pixelFormat = builder.pixelFormat;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.pcmEncoding = builder.pcmEncoding;
        this.cryptoType = builder.cryptoType;
        this.encoderDelay = builder.encoderDelay == NO_VALUE ? 0 : builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding == NO_VALUE ? 0 : builder.encoderPadding;
        this.cueReplacementBehavior = builder.cueReplacementBehavior;
    }

    /**
     * Only swaps '_' for '-', so "ENG" stays "ENG"; Media3's normalizeLanguageCode also lowercases
     * the tag and maps three-letter ISO 639-2 codes to two-letter ones.
     */
    private static String normalizeLanguage(String language) {
        return language == null ? null : language.replace('_', '-');
    }

    /** A builder that starts from the values of this format. */
    public FormatBuilder buildUpon() {
        return new FormatBuilder(this);
    }

    /** This format with the values a manifest gives for it taken in where the stream leaves them unset. */
    public AudioFormat withManifestFormatInfo(AudioFormat manifestFormat) {
        if (this == manifestFormat) {
            return this;
        }
        FormatBuilder builder = buildUpon();
        builder.id = manifestFormat.id;
        if (manifestFormat.label != null) {
            builder.label = manifestFormat.label;
        }
        // Takes the manifest language only when the stream has none, for any track type; Media3
        // lets a non-null manifest language replace the stream's own, and only for audio and text
        // tracks.
        if (language == null && manifestFormat.language != null) {
            builder.language = manifestFormat.language;
        }
        if (averageBitrate == NO_VALUE) {
            builder.averageBitrate = manifestFormat.averageBitrate;
        }
        if (peakBitrate == NO_VALUE) {
            builder.peakBitrate = manifestFormat.peakBitrate;
        }
        if (codecs == null && manifestFormat.codecs != null) {
            builder.codecs = manifestFormat.codecs;
        }
        // Keeps the stream's own metadata whenever it has any, where Media3 appends the manifest's
        // entries to it; there is no DRM init data here to merge either.
        if (metadata == null) {
            builder.metadata = manifestFormat.metadata;
        }
        // Fills in the frame rate for every track type, where Media3 does so only for video
        // tracks.
        if (frameRate == NO_VALUE && manifestFormat.frameRate != NO_VALUE) {
            builder.frameRate = manifestFormat.frameRate;
        }
        builder.selectionFlags = selectionFlags | manifestFormat.selectionFlags;
        builder.roleFlags = roleFlags | manifestFormat.roleFlags;
        return new AudioFormat(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AudioFormat other = (AudioFormat) obj;
        if (hash != 0 && other.hash != 0 && hash != other.hash) {
            return false;
        }
        return selectionFlags == other.selectionFlags && roleFlags == other.roleFlags
                && averageBitrate == other.averageBitrate && peakBitrate == other.peakBitrate
                && subsampleOffsetUs == other.subsampleOffsetUs
                && width == other.width && height == other.height
                && channelCount == other.channelCount && sampleRate == other.sampleRate
                && pcmEncoding == other.pcmEncoding && encoderDelay == other.encoderDelay
                && encoderPadding == other.encoderPadding
                && cueReplacementBehavior == other.cueReplacementBehavior && pixelFormat == other.pixelFormat
                && Float.compare(frameRate, other.frameRate) == 0
                && Float.compare(pixelWidthHeightRatio, other.pixelWidthHeightRatio) == 0
                && Objects.equals(id, other.id) && Objects.equals(label, other.label)
                && Objects.equals(language, other.language) && Objects.equals(codecs, other.codecs)
                && Objects.equals(containerMimeType, other.containerMimeType)
                && Objects.equals(sampleMimeType, other.sampleMimeType)
                && Objects.equals(metadata, other.metadata) && Objects.equals(colorInfo, other.colorInfo) && initializationDataEquals(other);
    }

    /** Compares the initialization data byte for byte. */
    private boolean initializationDataEquals(AudioFormat other) {
        if (initializationData.size() != other.initializationData.size()) {
            return false;
        }
        for (int i = 0; i < initializationData.size(); i++) {
            if (!java.util.Arrays.equals((byte[]) initializationData.get(i), (byte[]) other.initializationData.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (hash == 0) {
            hash = Objects.hash(id, label, language, selectionFlags, roleFlags, averageBitrate, peakBitrate, codecs,
                    metadata, containerMimeType, sampleMimeType, subsampleOffsetUs, width, height,
                    frameRate, pixelWidthHeightRatio, channelCount, sampleRate, pcmEncoding,
                    encoderDelay, encoderPadding, cueReplacementBehavior, pixelFormat);
        }
        return hash;
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + label + ", " + containerMimeType + ", " + sampleMimeType + ", " + codecs + ", "
                + bitrate + ", " + language + ", [" + width + ", " + height + ", " + frameRate + ", " + colorInfo
                + "], [" + channelCount + ", " + sampleRate + "])";
    }
}
