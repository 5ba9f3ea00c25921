// Stands in for Media3's TsPayloadReader under its obfuscated member names: e init, a consume (flags bit 0: a payload unit starts), c seek.
package unnamed;

public interface n07 {
    void e(wr6 timestampAdjuster, u52 output, m07 idGenerator);

    void a(int flags, ym4 data);

    void c();
}
