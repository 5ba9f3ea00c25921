// Stands in for a prepared child period of Media3's MergingMediaPeriod under the name ChunkTrack: its track groups, there once it is prepared (ensureTracks checks it is).
package unnamed;

public class ChunkTrack {
    public TrackGroupArray trackGroup;

    public ChunkTrack(TrackGroupArray trackGroup) {
        this.trackGroup = trackGroup;
    }

    /** Throws when the period is not prepared yet. */
    public void ensureTracks() {
        if (trackGroup == null) {
            throw new IllegalStateException();
        }
    }
}
