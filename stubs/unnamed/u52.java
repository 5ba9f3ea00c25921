// Stands in for Media3's ExtractorOutput under its shortened member names; every ExtractorOutputHost is one.
package unnamed;

public interface u52 {
    /** The output of track id, of a track type (1 audio, 2 video, 3 text). */
    mw6 c(int id, int type);

    /** Called once all tracks are declared. */
    void a();

    void p(SeekMap seekMap);
}
