// Stands in for Media3's ExtractorOutput: where an extractor declares its tracks and its seek map.
package unnamed;

public interface ExtractorOutputHost extends u52 {
    /** The output of track id, of a track type (1 audio, 2 video, 3 text); the same one for the same id. */
    TrackOutput track(int id, int type);

    /** Called once all tracks are declared. */
    void endTracks();

    void seekMap(SeekMap seekMap);

    default TrackOutput open(int id, int type) {
        return track(id, type);
    }

    default void finishTracks() {
        endTracks();
    }

    default void reset() {
        endTracks();
    }

    default void attach(SeekMap seekMap) {
        seekMap(seekMap);
    }

    default void setSeekMap(SeekMap seekMap) {
        seekMap(seekMap);
    }

    default void setSeekIndex(SeekMap seekMap) {
        seekMap(seekMap);
    }

    @Override
    default mw6 c(int id, int type) {
        return track(id, type);
    }

    @Override
    default void a() {
        endTracks();
    }

    @Override
    default void p(SeekMap seekMap) {
        seekMap(seekMap);
    }
}
