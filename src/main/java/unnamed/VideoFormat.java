package unnamed;

/** The format of the video the engine plays, as it reports it: codec name, bitrate (bits per second) and frame rate (0: unknown). */
public final class VideoFormat {
    public final String codec;
    public final int bitrate;
    public final double frameRate;

    public VideoFormat(String codec, int bitrate, double frameRate) {
        this.codec = codec;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VideoFormat && java.util.Objects.equals(codec, ((VideoFormat) other).codec)
                && bitrate == ((VideoFormat) other).bitrate && frameRate == ((VideoFormat) other).frameRate;
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(codec) * 31 + bitrate) * 31 + Double.hashCode(frameRate);
    }
}
