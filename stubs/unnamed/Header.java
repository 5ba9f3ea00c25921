// Stands in for Media3's TsPayloadReader.TrackIdGenerator: hands out the track ids and format ids of the streams of a transport stream.
package unnamed;

public class Header {
    public final String firstIdPrefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    /** The last id given, Integer.MIN_VALUE before the first. */
    public int trackId;
    public String formatId;

    public Header(int firstTrackId, int trackIdIncrement) {
        this(Integer.MIN_VALUE, firstTrackId, trackIdIncrement);
    }

    public Header(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.firstIdPrefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.trackId = Integer.MIN_VALUE;
        this.formatId = "";
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
        formatId = firstIdPrefix + trackId;
    }

    /** Throws until generateNewId has been called. */
    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
