// Stands in for Media3's TsPayloadReader.TrackIdGenerator under its obfuscated member names: a() next id, b() checks one was given, d the track id, e the format id.
package unnamed;

public final class m07 extends Header {
    public m07(int programNumber, int firstTrackId, int trackIdIncrement) {
        super(programNumber, firstTrackId, trackIdIncrement);
    }

    public void a() {
        generateNewId();
    }

    public void b() {
        checkInitialized();
    }

    public int getD() {
        checkInitialized();
        return trackId;
    }

    public String getE() {
        checkInitialized();
        return formatId;
    }
}
