package unnamed;

/**
 * The video reader of a single-layer Dolby Vision stream of a Blu-ray title (TrackReaderFactory, stream type 36 with a
 * Dolby Vision descriptor of profile 5, 8, 9 or 10): an H.265 (kind 3; else H.264) reader whose format is only settled
 * by formatTransform (TrackInfoAction kind 11: the Dolby Vision MIME type and codec string of the descriptor).
 */
public final class DeferredReader extends NalUnitReader {
    public final int kind;
    public final ReaderHolder settings;
    public final Callback formatTransform;

    public DeferredReader(int kind, ReaderHolder settings, Callback formatTransform) {
        super(kind == 3 ? "video/hevc" : "video/avc", "video/mp2t");
        this.kind = kind;
        this.settings = settings;
        this.formatTransform = formatTransform;
    }

    @Override
    public AudioFormat transformFormat(AudioFormat format) {
        return (AudioFormat) formatTransform.invoke(format);
    }
}
