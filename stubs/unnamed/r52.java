// Stands in for Media3's Extractor under its shortened member names, as the subtitle and image extractors implement it.
package unnamed;

import java.io.IOException;

public interface r52 extends Extractor {
    /** What went wrong while sniffing (getSniffFailureDetails); nothing by default. */
    default java.util.List f() {
        return java.util.Collections.emptyList();
    }

    /** extractor under these member names: itself when it is an r52, else a view that forwards to it. */
    static r52 of(Extractor extractor) {
        if (extractor instanceof r52) {
            return (r52) extractor;
        }
        return new r52() {
            @Override
            public int b(s52 input, PositionHolder seekPosition) throws IOException {
                return extractor.read((ExtractorInput) input, seekPosition);
            }

            @Override
            public boolean c(s52 input) throws IOException {
                return extractor.sniff((ExtractorInput) input);
            }

            @Override
            public void d(long position, long timeUs) {
                extractor.seek(position, timeUs);
            }

            @Override
            public void g(ExtractorOutputHost output) throws IOException {
                extractor.init(output);
            }

            @Override
            public void release() {
                extractor.release();
            }

            @Override
            public Extractor getDelegate() {
                return extractor.getDelegate();
            }
        };
    }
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
