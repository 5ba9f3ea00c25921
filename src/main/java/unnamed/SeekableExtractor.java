package unnamed;

import java.io.IOException;

/**
 * A disc title's extractor (ExtractorBundle): reads through the wrapped extractor, but the seek map is the title's: seekable,
 * the title's duration, and for a time the seek point the disc's entry table gives (seekPoints: title time in microseconds
 * to a SeekPoint; none: the start). The title's samples carry times from startTimeUs on (Blu-ray clips start at 10 s), so a
 * seek tells the wrapped extractor the stream time, the title time plus startTimeUs. The wrapped extractor's own seek map
 * is not passed on.
 */
public final class SeekableExtractor implements Extractor {
    public final Extractor extractor;
    public final long durationUs;
    public final long startTimeUs;
    public final th2 seekPoints;

    public SeekableExtractor(Extractor extractor, long durationUs, long startTimeUs, th2 seekPoints) {
        extractor.getClass();
        seekPoints.getClass();
        this.extractor = extractor;
        this.durationUs = durationUs;
        this.startTimeUs = startTimeUs;
        this.seekPoints = seekPoints;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return true;
    }

    @Override
    public void init(ExtractorOutputHost output) throws IOException {
        SeekMap titleMap = new SeekMap() {
            @Override
            public boolean isSeekable() {
                return true;
            }

            @Override
            public long getDurationUs() {
                return durationUs;
            }

            @Override
            public SeekPoints getSeekPoints(long timeUs) {
                SeekPoint point = (SeekPoint) seekPoints.a(timeUs);
                return new SeekPoints(point != null ? point : SeekPoint.START);
            }
        };
        extractor.init(new ExtractorOutputHost() {
            @Override
            public TrackOutput track(int id, int type) {
                return output.track(id, type);
            }

            @Override
            public void endTracks() {
                output.endTracks();
            }

            @Override
            public void seekMap(SeekMap seekMap) {
            }
        });
        output.seekMap(titleMap);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return extractor.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        extractor.seek(position, timeUs + startTimeUs);
    }

    @Override
    public void release() {
        extractor.release();
    }

    @Override
    public Extractor getDelegate() {
        return extractor.getDelegate();
    }
}
