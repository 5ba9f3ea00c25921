// Stands in for Media3's Format.Builder: the mutable values an AudioFormat (Format) is built from.
package unnamed;

import java.util.List;

/**
 * Holds the values an AudioFormat is built from as public fields, with setFrameRate as its only
 * setter and a constructor that copies each field of a format. Its pixelWidthHeightRatio starts at
 * NO_VALUE, while Media3's builder starts it at 1.
 */
public class FormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate = AudioFormat.NO_VALUE;
    public int peakBitrate = AudioFormat.NO_VALUE;
    public String codecs;
    public Object metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public List initializationData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = AudioFormat.NO_VALUE;
    public int height = AudioFormat.NO_VALUE;
    public float frameRate = AudioFormat.NO_VALUE;
    public float pixelWidthHeightRatio = AudioFormat.NO_VALUE;
    public ColorInfo colorInfo;
    public int pixelFormat = AudioFormat.NO_VALUE;
    public int channelCount = AudioFormat.NO_VALUE;
    public int sampleRate = AudioFormat.NO_VALUE;
    public int pcmEncoding = AudioFormat.NO_VALUE;
    public int cryptoType;
    public int encoderDelay = AudioFormat.NO_VALUE;
    public int encoderPadding = AudioFormat.NO_VALUE;
    public int cueReplacementBehavior = 1;

    public FormatBuilder() {
    }

    public FormatBuilder(AudioFormat format) {
        this.id = format.id;
        this.label = format.label;
        this.language = format.language;
        this.selectionFlags = format.selectionFlags;
        this.roleFlags = format.roleFlags;
        this.averageBitrate = format.averageBitrate;
        this.peakBitrate = format.peakBitrate;
        this.codecs = format.codecs;
        this.metadata = format.metadata;
        this.containerMimeType = format.containerMimeType;
        this.sampleMimeType = format.sampleMimeType;
        this.initializationData = format.initializationData;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
        this.width = format.width;
        this.height = format.height;
        this.frameRate = format.frameRate;
        this.pixelWidthHeightRatio = format.pixelWidthHeightRatio;
        this.colorInfo = format.colorInfo;
        this.pixelFormat = format.pixelFormat;
        this.channelCount = format.channelCount;
        this.sampleRate = format.sampleRate;
        this.pcmEncoding = format.pcmEncoding;
        this.cryptoType = format.cryptoType;
        this.encoderDelay = format.encoderDelay;
        this.encoderPadding = format.encoderPadding;
        this.cueReplacementBehavior = format.cueReplacementBehavior;
    }

    public FormatBuilder setFrameRate(float frameRate) {
        this.frameRate = frameRate;
        return this;
    }
}
