// Stands in for Media3's SectionPayloadReader under its obfuscated member names: e init, d consumes one whole PSI section.
package unnamed;

public interface vx5 {
    void e(wr6 timestampAdjuster, u52 output, m07 idGenerator);

    void d(ym4 sectionData);
}
