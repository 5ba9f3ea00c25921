// Stands in for Media3's Extractor under its shortened member names, as the subtitle and image extractors implement it.
package unnamed;

import java.io.IOException;

public interface r52 extends Extractor {
    int b(s52 input, PositionHolder seekPosition) throws IOException;

    boolean c(s52 input) throws IOException;

    void d(long position, long timeUs);

    void g(ExtractorOutputHost output) throws IOException;

    @Override
    default boolean sniff(ExtractorInput input) throws IOException {
        return c(input);
    }

    @Override
    default void init(ExtractorOutputHost output) throws IOException {
        g(output);
    }

    @Override
    default int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return b(input, seekPosition);
    }

    @Override
    default void seek(long position, long timeUs) {
        d(position, timeUs);
    }
}
