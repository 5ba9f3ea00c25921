// Stands in for Media3's SectionPayloadReader under the member names the program association reader uses: onStart (init) and consume (one whole PSI section).
package unnamed;

public interface PayloadSectionReader {
    void onStart(StreamInfo timestampAdjuster, ExtractorOutputHost output, Header idGenerator);

    void consume(BitReader sectionData);
}
