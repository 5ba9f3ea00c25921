package unnamed;

/** What the engine reports of the playing video (PlayerStateValue.videoStats): its format (not known yet: null). */
public final class VideoStats {
    public final VideoFormat format;

    public VideoStats(VideoFormat format) {
        this.format = format;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VideoStats && java.util.Objects.equals(format, ((VideoStats) other).format);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(format);
    }
}
