// Stands in for Media3's SectionReader as the program association reader registers it for a PID: it holds the section payload reader (a PesReaderFactory, the program map reader).
package unnamed;

public class PesReader {
    public final PesReaderFactory payloadReader;

    public PesReader(PesReaderFactory payloadReader) {
        this.payloadReader = payloadReader;
    }
}
